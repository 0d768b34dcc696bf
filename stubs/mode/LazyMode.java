// Stands in for an invented tag enum (no real name) that BrowserActivity passes to ActionLambda as
// its owner, which kind 2 does not read.
package mode;

public enum LazyMode {
    BROWSER
}
