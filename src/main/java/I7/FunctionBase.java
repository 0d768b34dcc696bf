package I7;

import t7.FunctionMarker;

public interface FunctionBase extends FunctionMarker {
    /**
     * Number of arguments the implementing function accepts.
     */
    int getArity();
}
