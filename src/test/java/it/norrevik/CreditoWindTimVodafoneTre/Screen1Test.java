/*
 * Drives Screen1 under Robolectric through its grid of operator buttons and checks what the app
 * does in response. Each test builds a fresh activity, taps buttons found by Start.buttons under
 * their "row:col" key and presses dialog buttons. It then drains the started intents and reads log
 * lines to see what happened. Permission requests arrive as started intents, so started() sets
 * them aside in permissionRequest for Start.answer to reply to. Ads and analytics are checked only
 * through the log lines that the InterstitialAd and FirebaseAnalytics classes write.
 */
package it.norrevik.CreditoWindTimVodafoneTre;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /** Cell, image, dialog title and number of each operator button. */
  private static final String[][] OPERATORS = {
      {"0:0", "vodafone.jpg", "VODAFONE", "190"}, {"0:1", "tim.jpg", "TIM", "40916"},
      {"1:0", "tre.jpg", "VERYMOBILE", "1929"}, {"1:1", "wind.jpg", "WINDTRE", "4242"},
      {"2:0", "fastweb.jpg", "FASTWEB", "4046"}, {"2:1", "postemobile.jpg", "POSTEMOBILE", "401212"},
      {"3:0", "coopvoce.jpg", "COOP VOCE", "4243688"}, {"3:1", "tiscali.jpg", "TISCALI", "4130"},
      {"4:0", "homobile.jpg", "HO MOBILE", "42121"}, {"4:1", "kenamobile.jpg", "KENA MOBILE", "40181"},
      {"5:0", "ergmobile.jpg", "OPTIMA MOBILE", "401640"}, {"5:1", "noitelmobile.jpg", "NOI TEL MOBILE", "4060"},
      {"6:0", "licamobile.jpg", "LYCAMOBILE", "40321"}, {"6:1", "ringo.jpg", "BT MOBILE", "411111"},
      {"7:0", "unomoblie.jpg", "UNO MOBILE", "401002"}, {"7:1", "visitel.jpg", "VISITEL", "4141"},
      {"8:0", "iliad.jpg", "ILIAD", "400"}};

  private Screen1 screen;
  /**
   * Latest permission-request intent drained by started(); Start.answer replies to it.
   */
  private Intent permissionRequest;

  @Before
  public void start() {
    // setup() takes the activity through create, start and resume, so the button grid exists
    // before any test body runs.
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
  }

  private void tap(String cell) {
    Start.buttons(screen).get(cell).performClick();
    // Idling runs whatever the click queued on the main looper, so a dialog or started intent is
    // in place before the test looks for it.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void press(int which) {
    ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The activities started since the last call, less the permission requests, which it keeps. */
  private List<Intent> started() {
    List<Intent> started = new ArrayList<>();
    Intent intent;
    // getNextStartedActivity removes each intent it returns, so a later call sees only intents
    // started after this one.
    while ((intent = shadowOf(screen).getNextStartedActivity()) != null) {
      if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
        permissionRequest = intent;
      } else {
        started.add(intent);
      }
    }
    return started;
  }

  private List<String> logs(String tag) {
    List<String> messages = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
      messages.add(item.msg);
    }
    return messages;
  }

  @Test
  public void startShowsEachButtonInItsCellWithItsImage() {
    assertEquals("Verifica Credito Sim", screen.getTitle().toString());
    Map<String, View> buttons = Start.buttons(screen);
    // 18 is the 17 entries of OPERATORS plus the share button.
    assertEquals(18, buttons.size());
    for (String[] operator : OPERATORS) {
      assertEquals(operator[1], buttons.get(operator[0]).getTag());
      assertNotNull(((ImageButton) buttons.get(operator[0])).getDrawable());
    }
    assertEquals("condividi.jpg", buttons.get("8:1").getTag());
  }

  @Test
  public void eachOperatorConfirmsThenDialsItsNumberOnSi() {
    for (String[] operator : OPERATORS) {
      tap(operator[0]);
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("CONFERMA INVIO " + operator[2], shadowOf(dialog).getTitle().toString());
      assertEquals("Inviare la richiesta di saldo?", shadowOf(dialog).getMessage().toString());
      assertFalse(shadowOf(dialog).isCancelable());
      // Nothing is dialled before Si; this call also drains the permission request that the tap
      // made.
      assertTrue(started().isEmpty());
      press(AlertDialog.BUTTON_POSITIVE);
      List<Intent> started = started();
      // The operator's title is the failure message, so a failing assertion names which operator
      // broke.
      assertEquals(operator[2], 1, started.size());
      assertEquals(Intent.ACTION_CALL, started.get(0).getAction());
      assertEquals("tel:" + operator[3], started.get(0).getDataString());
    }
  }

  @Test
  public void noClosesTheDialogAndDialsNothing() {
    tap("3:0");
    press(AlertDialog.BUTTON_NEGATIVE);
    assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    assertTrue(started().isEmpty());
  }

  @Test
  public void aTapAsksForCallPhoneAndADenialIsToldByAToast() {
    tap("0:1");
    // Request code 1 is the only code the result handler acts on, as the cancelled-request test
    // below shows.
    assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
    assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE},
        shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    // Draining here sets permissionRequest to this tap's request before answering it.
    started();
    Start.answer(screen, permissionRequest, true);
    assertEquals(0, ShadowToast.shownToastCount());
    tap("0:1");
    started();
    Start.answer(screen, permissionRequest, false);
    assertEquals("Permessi Chiamata Negati", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void aCancelledRequestIsADenialAndOtherRequestCodesAreIgnored() {
    // Code 2 is ignored even though the result is a denial, so no toast appears.
    screen.onRequestPermissionsResult(2, new String[] {Manifest.permission.CALL_PHONE},
        new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals(0, ShadowToast.shownToastCount());
    // Empty arrays, which is how Android reports a cancelled request, still count as a denial for
    // code 1.
    screen.onRequestPermissionsResult(1, new String[0], new int[0]);
    assertEquals("Permessi Chiamata Negati", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void shareOffersTheStoreLinkAsText() {
    tap("8:1");
    // Share starts the chooser straight away, with no confirmation dialog.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    List<Intent> started = started();
    assertEquals(1, started.size());
    assertEquals(Intent.ACTION_CHOOSER, started.get(0).getAction());
    // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT, as Intent.createChooser
    // builds it.
    Intent offered = started.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, offered.getAction());
    assertEquals("text/plain", offered.getType());
    assertEquals("https://play.google.com/store/apps/details?id=it.norrevik.CreditoWindTimVodafoneTre",
        offered.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void backClosesTheScreen() {
    Start.back(screen);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aDialShowsTheLoadedInterstitialAndLoadsTheNext() {
    String loaded = "loaded ca-app-pub-0000000000000000/0000000000";
    // The ad is loaded once during start-up; each loadAd writes "loaded" followed by the unit id.
    assertEquals(List.of(loaded), logs("InterstitialAd"));
    tap("0:0");
    press(AlertDialog.BUTTON_POSITIVE);
    // show() writes "shown" and then "closed" and calls onAdClosed, after which the app loads
    // another ad, which gives the second "loaded" line.
    assertEquals(List.of(loaded, "shown", "closed", loaded), logs("InterstitialAd"));
  }

  @Test
  public void startLogsOneSelectContentEvent() {
    // logEvent sorts the parameter keys with a TreeSet, so they appear alphabetically rather than
    // in the order they were put.
    assertEquals(List.of("select_content content_type=image item_id=ID item_name=NAME"), logs("FirebaseAnalytics"));
  }
}
