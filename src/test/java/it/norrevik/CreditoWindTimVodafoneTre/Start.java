/*
 * Builds Screen1 under Robolectric with native graphics and saves a PNG of its window. It then
 * prints its buttons and replays the steps given in the "tap" system property. After each step
 * report() prints only what is new since the last report. It does this by keeping the latest
 * permission request and counters of the toasts and log lines already printed. The static helpers
 * back, answer and buttons are shared with Screen1Test.
 */
package it.norrevik.CreditoWindTimVodafoneTre;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TableRow;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts Screen1 as Android does and plays the phone's part in the steps of -Dtap, e.g.
 * -Dtap="0:1 DENY SI 8:1 BACK": row:col taps that button, SI / NO press the dialog's button,
 * GRANT / DENY answer the last permission request, BACK presses back. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  /** The tags that the stand-ins write under; Screen1 writes none of its own. */
  private static final List<String> LOG_TAGS = List.of("FirebaseAnalytics", "MobileAds", "InterstitialAd");
  /**
   * Set by report() whenever a permission request is started; GRANT and DENY steps answer it.
   */
  private Intent permissionRequest;
  /**
   * Index in ShadowLog.getLogs() of the first line that has not been printed yet.
   */
  private int logsShown;
  /**
   * Toast count at the last report; a higher count means a new toast appeared.
   */
  private int toastsShown;

  @Test
  public void start() throws Exception {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    View root = screen.getWindow().getDecorView();
    // setup() has already laid out the decor view, so its size sets the size of the bitmap, and
    // native graphics mode makes draw() paint real pixels.
    Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(picture));
    try (FileOutputStream out = new FileOutputStream("target/screen1.png")) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("started " + screen.getTitle() + "; picture in target/screen1.png");
    Map<String, View> buttons = buttons(screen);
    for (Map.Entry<String, View> button : buttons.entrySet()) {
      System.out.println("  button " + button.getKey() + " " + button.getValue().getTag());
    }
    report(screen);
    // Steps are split on runs of whitespace after trimming; with no property, split gives one
    // empty string, which the next check skips.
    for (String step : System.getProperty("tap", "").trim().split("\\s+")) {
      if (step.isEmpty()) {
        continue;
      }
      System.out.println("> " + step);
      if (step.equals("SI") || step.equals("NO")) {
        ShadowAlertDialog.getLatestAlertDialog()
            .getButton(step.equals("SI") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
      } else if (step.equals("GRANT") || step.equals("DENY")) {
        answer(screen, permissionRequest, step.equals("GRANT"));
      } else if (step.equals("BACK")) {
        back(screen);
      } else if (buttons.containsKey(step)) {
        buttons.get(step).performClick();
      } else {
        System.out.println("  unknown step");
      }
      // report() idles the looper first, so the step's queued work has run before anything is
      // printed.
      report(screen);
    }
  }

  /** Presses back, as the phone's key does. */
  static void back(Screen1 screen) {
    // Activity starts tracking back on the down event and calls onBackPressed on the up event, so
    // both events are needed.
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  /** Answers a permission request through the activity, as Android does once the user has chosen. */
  static void answer(Screen1 screen, Intent request, boolean grant) {
    // The permission names come from the request itself, so the reply lists the same permissions
    // in the same order.
    String[] permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    int[] results = new int[permissions.length];
    // Each permission gets the same answer, one result per name.
    Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    if (grant) {
      // A grant is also recorded on the application, so later permission checks find it granted.
      shadowOf(screen.getApplication()).grantPermissions(permissions);
    }
    // receiveResult matches the reply to that request intent, so it reaches the activity carrying
    // the request's own code.
    shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent()
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
  }

  /** The screen's image buttons by their cell, row:col. */
  static Map<String, View> buttons(Screen1 screen) {
    // TreeMap keeps the cells in key order for the printed list.
    Map<String, View> buttons = new TreeMap<>();
    collect(screen.getWindow().getDecorView(), buttons);
    return buttons;
  }

  private static void collect(View view, Map<String, View> buttons) {
    if (view instanceof ImageButton) {
      // The button's parent is its TableRow, and that row's index in the table gives the row; the
      // column comes from the TableRow.LayoutParams set when it was placed. For example, row index
      // 1 and column 1 give "1:1".
      View tableRow = (View) view.getParent();
      int row = ((ViewGroup) tableRow.getParent()).indexOfChild(tableRow);
      buttons.put(row + ":" + ((TableRow.LayoutParams) view.getLayoutParams()).column, view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), buttons);
      }
    }
  }

  /** Prints what the app did since the last report. */
  private void report(Screen1 screen) {
    // Idling first lets the last step's queued work finish.
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // The latest dialog stays available after it is dismissed, so it is printed only while it is
    // showing.
    if (dialog != null && dialog.isShowing()) {
      System.out.println("  dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
    }
    Intent started;
    while ((started = shadowOf(screen).getNextStartedActivity()) != null) {
      if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction())) {
        permissionRequest = started;
        System.out.println("  asks for " + Arrays.toString(started.getStringArrayExtra(
            PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + " with request code "
            + shadowOf(screen).getLastRequestedPermission().requestCode);
        // Permission requests are reported as requests, not as started activities.
        continue;
      }
      // Only a chooser carries an inner intent here, so offered is null for a dialled call.
      Intent offered = started.getParcelableExtra(Intent.EXTRA_INTENT);
      System.out.println("  started: " + started.getAction() + " " + started.getData()
          + (offered == null ? "" : " offering " + offered.getAction() + " " + offered.getType()
              + " " + offered.getStringExtra(Intent.EXTRA_TEXT)));
    }
    // Only the newest toast's text is available, so if a step shows two toasts only the last one
    // is printed.
    if (ShadowToast.shownToastCount() > toastsShown) {
      toastsShown = ShadowToast.shownToastCount();
      System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
    }
    System.out.println("  finishing: " + screen.isFinishing());
    List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
    // logsShown carries over between reports; every new line is passed over, but only those under
    // LOG_TAGS are printed.
    for (; logsShown < logs.size(); logsShown++) {
      if (LOG_TAGS.contains(logs.get(logsShown).tag)) {
        System.out.println("  log " + logs.get(logsShown).tag + ": " + logs.get(logsShown).msg);
      }
    }
  }
}
