// Stand-in for App Inventor's runtime, which no registry serves: a two-column table on its form,
// each component in the cell that its Row and Column give.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

public class TableArrangement implements Component {
  final Form form;
  private final TableLayout view;

  public TableArrangement(Form form) {
    this.form = form;
    view = new TableLayout(form);
    form.add(view);
  }

  public void Rows(int rows) {
    while (view.getChildCount() < rows) {
      view.addView(new TableRow(form));
    }
  }

  /** Moves cell to its row and column; it stays off the table until both are in range. */
  void place(View cell, int row, int column) {
    if (cell.getParent() != null) {
      ((ViewGroup) cell.getParent()).removeView(cell);
    }
    if (row < 0 || column < 0 || column > 1 || row >= view.getChildCount()) {
      return;
    }
    TableRow tableRow = (TableRow) view.getChildAt(row);
    int index = 0;
    while (index < tableRow.getChildCount()
        && ((TableRow.LayoutParams) tableRow.getChildAt(index).getLayoutParams()).column < column) {
      index++;
    }
    tableRow.addView(cell, index, new TableRow.LayoutParams(column));
  }
}
