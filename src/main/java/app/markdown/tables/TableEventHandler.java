/*
 * Renders the table nodes of a parsed markdown tree into the visitor's span builder, sharing one
 * TableState among all five handlers that TablePlugin registers. The block handler starts a new
 * line and visits the head and body, then marks the whole range with a TableBlockSpan. Rows go to
 * TableState.visitRow. Each cell renders its children, then cuts the resulting text and its
 * enclosed spans out of the builder into a TableCell appended to state.cells. After the body,
 * rowCount is set back to 0.
 */
package app.markdown.tables;

import ast.Node;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import markdown.TableState;

import markup.NodeHandler;
import markup.RenderVisitor;
import markup.SpanBuilder;
import markup.SpanEntry;
import markup.SpannableText;
import markup.Visitor;

import tablenodes.CellAlignment;
import tablenodes.TableBlockNode;
import tablenodes.TableBodyNode;
import tablenodes.TableCellNode;
import tablenodes.TableHeadNode;
import tablenodes.TableRowNode;

// type selects the node kind: 0 cell, 1 row, 2 head, 3 body, otherwise the table block
public final class TableEventHandler implements NodeHandler {
    public final int type;
    public final TableState state;

    public TableEventHandler(TableState table, int type) {
        this.type = type;
        this.state = table;
    }

    @Override
    public final void visit(Visitor visitor, Node node) {
        int type = this.type;
        int alignment = 0;
        TableState state = this.state;
        switch (type) {
            case 0:
                {
                    TableCellNode cellNode = (TableCellNode) node;
                    RenderVisitor renderVisitor = (RenderVisitor) visitor;
                    // The builder length before the children are visited marks where this cell's
                    // text begins.
                    int start = renderVisitor.length();
                    renderVisitor.visitChildren(cellNode);
                    // The list is created, with room for two cells, whenever state.cells is null,
                    // e.g. after reset.
                    if ((List) state.cells == null) {
                        state.cells = new ArrayList<>(2);
                    }
                    List cells = (List) state.cells;
                    CellAlignment cellAlignment = cellNode.alignment;
                    if (cellAlignment != null) {
                        // Ordinal 1 maps to alignment 1 and ordinal 2 to alignment 2; a null
                        // alignment or any other ordinal keeps 0.
                        int ordinal = cellAlignment.ordinal();
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                alignment = 2;
                            }
                        } else {
                            alignment = 1;
                        }
                    }
                    SpanBuilder builder = renderVisitor.builder;
                    StringBuilder sb = builder.text;
                    int length = sb.length();
                    CharSequence sequence = sb.subSequence(start, length);
                    SpannableText cellText = new SpannableText(sequence);
                    // move the spans that lie inside the cell onto the cell's own text
                    Iterator iterator = builder.spans.iterator();
                    while (iterator.hasNext()) {
                        SpanEntry entry = (SpanEntry) iterator.next();
                        // A null entry ends the scan, and any spans after it stay in the builder.
                        if (entry == null) {
                            break;
                        }
                        int spanStart = entry.start;
                        // Only spans wholly inside start..length move, shifted to cell-relative
                        // offsets: a span at 12..15 in a cell starting at 10 becomes 2..5. Flag 33
                        // is SPAN_EXCLUSIVE_EXCLUSIVE. Spans that cross the cell edge stay in the
                        // builder.
                        if (spanStart >= start) {
                            int spanEnd = entry.end;
                            if (spanEnd <= length) {
                                cellText.setSpan(entry.what, spanStart - start, spanEnd - start, 33);
                                iterator.remove();
                            }
                        }
                    }
                    // The cell's characters are taken out of the shared output; from here on they
                    // live only in the TableCell.
                    sb.replace(start, length, "");
                    cells.add(new TableCell(alignment, cellText));
                    // Each cell overwrites the flag, so the value left in state is the one from
                    // the row's last cell.
                    state.header = cellNode.header;
                    return;
                }
            case 1:
                TableState.visitRow(state, visitor, (TableRowNode) node);
                return;
            case 2:
                TableState.visitRow(state, visitor, (TableHeadNode) node);
                return;
            case 3:
                {
                    TableBodyNode bodyNode = (TableBodyNode) node;
                    ((RenderVisitor) visitor).visitChildren(bodyNode);
                    // This runs after all body rows are visited, leaving rowCount at 0 for
                    // whatever is visited next.
                    state.rowCount = 0;
                    return;
                }
            default:
                {
                    TableBlockNode blockNode = (TableBlockNode) node;
                    RenderVisitor renderVisitor = (RenderVisitor) visitor;
                    // Starting on a fresh line keeps earlier text out of the TableBlockSpan range.
                    renderVisitor.ensureNewLine();
                    int start = renderVisitor.length();
                    renderVisitor.visitChildren(blockNode);
                    TableBlockSpan blockSpan = new TableBlockSpan();
                    SpanBuilder builder = renderVisitor.builder;
                    // TableSpan.draw looks up this span when it decides whether a row gets the top
                    // border.
                    SpanBuilder.setSpans(builder, blockSpan, start, builder.text.length());
                    renderVisitor.blockEnd(blockNode);
                    return;
                }
        }
    }
}
