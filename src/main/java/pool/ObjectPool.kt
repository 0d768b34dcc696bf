package pool

import androidx.core.util.Pools

/**
 * An object pool that returns references to the same instance to avoid allocations.
 */
class ObjectPool<T : Any>
constructor(maxPoolSize: Int)
  : Pools.Pool<T> {

  /**
   * Create ObjectPool with default max capacity.
   */
  constructor() : this(MAX_POOL_SIZE)

  init {
    require(maxPoolSize > 0) { "The max pool size must be > 0" }
  }

  val pool = arrayOfNulls<Any?>(maxPoolSize)
  var size = 0

  fun push(instance: T) {
    // Unlike release, silently drops the instance when full and does not check for duplicates.
    if (size < pool.size) {
      pool[size++] = instance
    }
  }

  /**
   * Identity scan over all slots on every release, so cost grows with capacity; releasing an
   * instance already pooled throws IllegalStateException.
   */
  override fun release(instance: T): Boolean {
    check(pool.none { it === instance }) { "Already in the pool!" }
    return if (size < pool.size) {
      pool[size++] = instance
      true
    } else {
      false
    }
  }

  override fun acquire(): T? {
    if (size > 0) {
      val lastPooledIndex = size - 1
      val instance = pool[lastPooledIndex] as T
      // Clears the slot so the pool holds no reference to an instance that has been handed out.
      pool[lastPooledIndex] = null
      size--
      return instance
    }
    return null
  }

  companion object {

    /**
     * The maximum default pool size.
     */
    private const val MAX_POOL_SIZE = 256
  }
}
