/*
 * A function type that reports how many arguments it takes through getArity.
 */
package app.runtime;

import kotlin.Function;

public interface FunctionBase extends Function {
    int getArity();
}
