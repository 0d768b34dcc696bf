// Stands in for Material's AbsoluteCornerSize under its shrunk name (the real class is final, so it
// is held here).
package t5;

import com.google.android.material.shape.AbsoluteCornerSize;

public final class a_2 {
    public final AbsoluteCornerSize size;

    public a_2(float size) {
        this.size = new AbsoluteCornerSize(size);
    }
}
