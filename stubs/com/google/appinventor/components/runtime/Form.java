// Stand-in for App Inventor's runtime, which no registry serves: an Activity that runs $define
// when it is created and shows the components that it built.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class Form extends Activity {
  private LinearLayout content;
  private boolean scrollable;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    $define();
    if (scrollable) {
      ScrollView scrollView = new ScrollView(this);
      scrollView.addView(content);
      setContentView(scrollView);
    } else {
      setContentView(content);
    }
  }

  protected abstract void $define();

  void add(View view) {
    content.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void Scrollable(boolean scrollable) {
    this.scrollable = scrollable;
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    content.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  /** The name is the build's; nothing shows it while the app runs. */
  public void AppName(String appName) {
  }

  /** The text belongs to an options menu, which Screen1 never shows. */
  public void AboutScreen(String aboutScreen) {
  }
}
