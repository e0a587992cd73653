/*
 * Value object for four padding sides, where equality, hashing and the text form all use the same
 * four ints.
 */
package app.device.padding;

/**
 * Immutable holder of left, top, right and bottom padding values.
 */
public final class InitialPadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitialPadding)) {
            return false;
        }
        InitialPadding padding = (InitialPadding) other;
        // Two paddings are equal only when all four sides match, so (1,2,3,4) differs from
        // (4,3,2,1).
        return left == padding.left
                && top == padding.top
                && right == padding.right
                && bottom == padding.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the sides in with multiplier 31, so for (1,2,3,4) this gives ((1·31+2)·31+3)·31+4
        // = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "InitialPadding(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
