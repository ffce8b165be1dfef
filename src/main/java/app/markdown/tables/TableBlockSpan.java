package app.markdown.tables;

/**
 * Marks the whole rendered table, so a row's TableSpan can tell whether it is the first row (which also
 * draws the top border).
 */
public final class TableBlockSpan {
}
