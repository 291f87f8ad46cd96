// Stand-in for App Inventor's runtime, which no registry serves: an image button in a table cell
// whose tap fires its Click event.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import java.io.IOException;
import java.io.InputStream;

public class Button implements Component {
  private final TableArrangement container;
  private final ImageButton view;
  private int row = -1;
  private int column = -1;

  public Button(TableArrangement container) {
    this.container = container;
    view = new ImageButton(container.form);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        EventDispatcher.dispatchEvent(Button.this.container.form, Button.this, "Click");
      }
    });
  }

  public void Column(int column) {
    this.column = column;
    container.place(view, row, column);
  }

  public void Row(int row) {
    this.row = row;
    container.place(view, row, column);
  }

  /** Shows the image read from the app's assets; the view's tag names it. */
  public void Image(String path) {
    try (InputStream in = container.form.getAssets().open(path)) {
      view.setImageDrawable(Drawable.createFromStream(in, path));
    } catch (IOException e) {
      throw new IllegalArgumentException("No image " + path, e);
    }
    view.setTag(path);
  }
}
