/*
 * Splits a phrase into one or two trimmed lines.
 */
package com.obvitra.textual.render;

public final class TextSplitter {

    private static String[] toSingleLine(String text)
    {
        return new String[] { text.trim() };
    }

    public static String[] splitBalanced(String text, int left, int right)
    {
        final int first = text.indexOf(' ');
        // Text under 11 characters or without a space stays on one trimmed line.
        if (text.length() < 11 || first == -1) {
            return toSingleLine(text);
        }
        // Split at the space whose relative position is closest to left / (left + right)
        float location = 0.0f;
        int splitIndex = 0;
        final double target = (float) left / (float) (left + right);
        // For "good morning world" with left = right = 1 the target is 0.5. The space at 4 gives
        // 4/17 ≈ 0.235 and the one at 12 gives 0.706. The latter is closer, so the result is "good
        // morning" and "world". On a tie the earlier space stays.
        for (int position = first; position != -1; position = text.indexOf(' ', position + 1)) {
            final float offset = (float) position / (float) (text.length() - 1);
            if (Math.abs(target - location) > Math.abs(target - offset)) {
                location = offset;
                splitIndex = position;
            }
        }
        // If no space won, splitIndex is still 0 and the trimmed text is returned as one line.
        return splitIndex == 0 ? toSingleLine(text) : new String[] { text.substring(0, splitIndex).trim(), text.substring(splitIndex).trim() };
    }

}
