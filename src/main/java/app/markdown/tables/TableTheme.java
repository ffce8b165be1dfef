/*
 * Holds the styling values that TableSpan reads when it draws rows.
 */
package app.markdown.tables;

public final class TableTheme {
    public int borderWidth;
    public int borderColor;
    public int headerTextColor;
    public int headerBackground;
    public int cellBackground;
    public int padding;
}
