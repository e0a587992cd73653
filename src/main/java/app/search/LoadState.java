/*
 * Lists the load phases a search page goes through.
 */
package app.search;

public enum LoadState {
    IDLE,
    LOADING,
    SUCCESS;

    /**
     * Each constant is a single shared instance, so this flag is shared by every holder.
     */
    public boolean error;

    LoadState() {}
}
