/*
 * Holds a view's top padding as a value compared and hashed by top alone, so InitialPadding(16)
 * equals any other InitialPadding(16) and hashes to 16.
 */
package app.ui.base2;

public final class InitialPadding {
    public final int top;

    public InitialPadding(int top) {
        this.top = top;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof InitialPadding)) {
            return false;
        }

        return this.top == ((InitialPadding) other).top;
    }

    @Override
    public int hashCode() {
        return this.top;
    }

    @Override
    public String toString() {
        return "InitialPadding(top=" + this.top + ')';
    }
}
