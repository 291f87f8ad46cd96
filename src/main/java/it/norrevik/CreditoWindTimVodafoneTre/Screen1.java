/*
 * Builds an App Inventor form that lays out a two-column grid of image buttons, where most buttons
 * open a yes/no dialog and, on yes, dial a fixed short number through one shared PhoneCall
 * component. $define creates the components, logs one analytics event and starts loading an
 * interstitial ad. dispatchEvent then receives each registered Click event, asks for the
 * CALL_PHONE permission and routes the click to the matching handler method. Confirmed dialogs
 * show the interstitial when one is loaded, and the ad listener requests a fresh ad each time one
 * is closed. One button shares a text message instead, and the permission outcome comes back
 * through onRequestPermissionsResult under request code 1.
 */
package it.norrevik.CreditoWindTimVodafoneTre;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.PhoneCall;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Extending the runtime Form makes this screen the activity itself, and implementing
 * HandlesEventDispatching lets the runtime hand component events to dispatchEvent below instead of
 * to per-component listeners.
 */
public class Screen1 extends Form implements HandlesEventDispatching {
  /**
   * Each button field is assigned in $define and later compared with the event's component in
   * dispatchEvent, so adding a button needs a field here, a creation block there and a matching
   * branch in dispatchEvent.
   */
  private Button Fastweb;
  private Button Pulsante_Coop_Voce;
	private Button Pulsante_Erg_Mobile;
  private Button Pulsante_iliad;
  private Button Pulsante_Ringo;
  private Button Pulsante_Unomobile;
  private Button Pulsante_Visitel;
  private Button Pulsante_homobile;
  private Button Pulsante_kenamobile;
  private Button Pulsante_lycamobile;
  private Button Pulsante_noitelmobile;
  private Button Pulsante_postemobile;
  private Button Pulsante_share;
  private Button Pulsante_tim;
  private Button Pulsante_tiscali;
  private Button Pulsante_tre;
  private Button Pulsante_vodafone;
  private Button Pulsante_wind;
  /**
   * Sharing component used only by the share button's handler.
   */
  private Sharing Condivisione1;
  /**
   * Table container that owns every button; each button picks its own cell with Row and Column
   * rather than by creation order.
   */
  private TableArrangement DisposizioneTabella1;
  /**
   * One PhoneCall shared by all dialog handlers: each handler sets PhoneNumber immediately before
   * MakePhoneCall, so the number dialed is always the one its own handler just set.
   */
  private PhoneCall Telefonata1;
  /**
   * Points at the form itself; the dialog builders take it as their Context, which attaches every
   * confirmation dialog to this activity.
   */
  final Context context = this;
  
  /**
   * Single interstitial reused by every confirmation: first loaded in $define and reloaded from
   * the listener each time it is closed.
   */
  private InterstitialAd mInterstitialAd;
  /**
   * Analytics handle obtained in $define and used there only, to log one event.
   */
  private FirebaseAnalytics mFirebaseAnalytics;

  /**
   * Runs when the form is set up: screen properties first, then the table and its buttons, then
   * the non-visible components, analytics, event registration and the ad. The table must exist
   * before the buttons because each button takes it as its parent.
   */
  @Override
protected void $define() 
  
  {
    AboutScreen("Verifica Credito Sim");
    AlignHorizontal(3);
    AppName("Verifica Credito Sim");
    Scrollable(true);
    Title("Verifica Credito Sim");
      DisposizioneTabella1 = new TableArrangement(this);
      // Grid row count; the buttons below occupy rows 0 through 8 in columns 0 and 1, two per row.
      DisposizioneTabella1.Rows(18);
          // Creation order does not decide placement: this first button sits at row 0, column 0,
          // while the next one created lands at row 3, column 0.
          Pulsante_vodafone = new Button(DisposizioneTabella1);
          Pulsante_vodafone.Column(0);
          Pulsante_vodafone.Image("vodafone.jpg");
          Pulsante_vodafone.Row(0);
          Pulsante_Coop_Voce = new Button(DisposizioneTabella1);
          Pulsante_Coop_Voce.Column(0);
          Pulsante_Coop_Voce.Image("coopvoce.jpg");
          Pulsante_Coop_Voce.Row(3);
          Pulsante_tre = new Button(DisposizioneTabella1);
          Pulsante_tre.Column(0);
          Pulsante_tre.Image("tre.jpg");
          Pulsante_tre.Row(1);
          // This button's field name has no prefix, unlike the others, so dispatchEvent compares
          // against it under this exact name.
          Fastweb = new Button(DisposizioneTabella1);
          Fastweb.Column(0);
          Fastweb.Image("fastweb.jpg");
          Fastweb.Row(2);
          Pulsante_wind = new Button(DisposizioneTabella1);
          Pulsante_wind.Column(1);
          Pulsante_wind.Image("wind.jpg");
          Pulsante_wind.Row(1);
          // Row 0, column 1 puts this button beside the first one created, completing the top row
          // of the grid.
          Pulsante_tim = new Button(DisposizioneTabella1);
          Pulsante_tim.Column(1);
          Pulsante_tim.Image("tim.jpg");
          Pulsante_tim.Row(0);
		  Pulsante_postemobile = new Button(DisposizioneTabella1);
          Pulsante_postemobile.Column(1);
          Pulsante_postemobile.Image("postemobile.jpg");
          Pulsante_postemobile.Row(2);
          Pulsante_homobile = new Button(DisposizioneTabella1);
          Pulsante_homobile.Column(0);
          Pulsante_homobile.Image("homobile.jpg");
          Pulsante_homobile.Row(4);			  
          Pulsante_kenamobile = new Button(DisposizioneTabella1);
          Pulsante_kenamobile.Column(1);
          Pulsante_kenamobile.Image("kenamobile.jpg");
          Pulsante_kenamobile.Row(4);
          Pulsante_Erg_Mobile = new Button(DisposizioneTabella1);
          Pulsante_Erg_Mobile.Column(0);
          Pulsante_Erg_Mobile.Image("ergmobile.jpg");
          Pulsante_Erg_Mobile.Row(5);
          Pulsante_lycamobile = new Button(DisposizioneTabella1);
          Pulsante_lycamobile.Column(0);
          Pulsante_lycamobile.Image("licamobile.jpg");
          Pulsante_lycamobile.Row(6);
		  Pulsante_tiscali = new Button(DisposizioneTabella1);
          Pulsante_tiscali.Column(1);
          Pulsante_tiscali.Image("tiscali.jpg");
          Pulsante_tiscali.Row(3);
          Pulsante_noitelmobile = new Button(DisposizioneTabella1);
          Pulsante_noitelmobile.Column(1);
          Pulsante_noitelmobile.Image("noitelmobile.jpg");
          Pulsante_noitelmobile.Row(5);
          Pulsante_Ringo = new Button(DisposizioneTabella1);
          Pulsante_Ringo.Column(1);
          Pulsante_Ringo.Image("ringo.jpg");
          Pulsante_Ringo.Row(6);
		  Pulsante_Visitel = new Button(DisposizioneTabella1);
          Pulsante_Visitel.Column(1);
          Pulsante_Visitel.Image("visitel.jpg");
          Pulsante_Visitel.Row(7);
          Pulsante_Unomobile = new Button(DisposizioneTabella1);
          Pulsante_Unomobile.Column(0);
          Pulsante_Unomobile.Image("unomoblie.jpg");
          Pulsante_Unomobile.Row(7);
		  Pulsante_iliad = new Button(DisposizioneTabella1);
          Pulsante_iliad.Column(0);
          Pulsante_iliad.Image("iliad.jpg");
          Pulsante_iliad.Row(8);
          // Last cell of the grid, row 8, column 1, beside the button at row 8, column 0; it is
          // the only button whose handler does not dial.
          Pulsante_share = new Button(DisposizioneTabella1);
          Pulsante_share.Column(1);
          Pulsante_share.Image("condividi.jpg");
          Pulsante_share.Row(8);
		  
	  // Non-visible components take the form as parent rather than the table, since they have no
	  // place in the grid.
	  Condivisione1 = new Sharing(this);
      Telefonata1 = new PhoneCall(this);
	  // Fixed item id, name and content type are packed into a Bundle and logged as one
	  // SELECT_CONTENT event each time $define runs, not on each button click.
	  Bundle bundle = new Bundle();
	  mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
	  bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "ID");
	  bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "NAME");
	  bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
	  mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
	  // The interstitial is only constructed here; its ad unit id and first load follow after
	  // event registration and SDK initialization.
	  mInterstitialAd = new InterstitialAd(this);
      // Registers this form to receive Click events through dispatchEvent; without this call none
      // of the button handlers below would be reached.
      EventDispatcher.registerEventForDelegation(this, "ClickEvent", "Click");
	  
		// The initialization callback is empty, so the ad load below is issued right away without
		// waiting for initialization to complete.
		MobileAds.initialize(this, new OnInitializationCompleteListener() 
		{
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) 
			{
			}
		});
		// The ad unit id has to be set before loadAd is called on the interstitial.
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(adRequest);
		// Listener is attached after the first load request; it only reacts to closing, so a
		// failed load is not retried here and isLoaded simply stays false.
		mInterstitialAd.setAdListener(new AdListener() 
			{
            @Override
            public void onAdClosed() {
               // An interstitial is shown once, so a new one is requested as soon as the shown one
               // closes; until it arrives, isLoaded is false and confirmations skip the ad.
               mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
  }

  /**
   * Called by the runtime for each registered event; it tests the component against each button
   * field in turn and returns true once a handler ran, or false when nothing matched.
   */
  @Override
public boolean dispatchEvent(Component component, String componentName,
      String eventName, Object[] params) {
    // The permission request is issued first on every dispatched event, before any matching, using
    // request code 1, which onRequestPermissionsResult switches on; dialing happens later, only
    // after the user confirms a dialog.
    ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CALL_PHONE },1);
	// The branches are separate ifs but each one returns, so at most one handler runs per event.
	if (component.equals(Pulsante_vodafone) && eventName.equals("Click")) {
      Pulsante_vodafoneClick();
      return true;
    }
	if (component.equals(Pulsante_tre) && eventName.equals("Click")) {
      Pulsante_treClick();
      return true;
    }
	if (component.equals(Pulsante_wind) && eventName.equals("Click")) {
      Pulsante_windClick();
      return true;
    }
	if (component.equals(Pulsante_Coop_Voce) && eventName.equals("Click")) {
      Pulsante_Coop_VoceClick();
      return true;
    }
	if (component.equals(Fastweb) && eventName.equals("Click")) {
      FastwebClick();
      return true;
    }
	if (component.equals(Pulsante_tim) && eventName.equals("Click")) {
      Pulsante_timClick();
      return true;
    }
	if (component.equals(Pulsante_postemobile) && eventName.equals("Click")) {
      Pulsante_postemobileClick();
      return true;
    }
	if (component.equals(Pulsante_tiscali) && eventName.equals("Click")) {
      Pulsante_tiscaliClick();
      return true;
    }
	if (component.equals(Pulsante_homobile) && eventName.equals("Click")) {
      Pulsante_homobileClick();
      return true;
    }
	if (component.equals(Pulsante_kenamobile) && eventName.equals("Click")) {
      Pulsante_kenamobileClick();
      return true;
    }
	 if (component.equals(Pulsante_Erg_Mobile) && eventName.equals("Click")) {
      Pulsante_Erg_MobileClick();
      return true;
    }
	 if (component.equals(Pulsante_lycamobile) && eventName.equals("Click")) {
      Pulsante_lycamobileClick();
      return true;
    }
	if (component.equals(Pulsante_noitelmobile) && eventName.equals("Click")) {
      Pulsante_noitelmobileClick();
      return true;
    }
	 if (component.equals(Pulsante_Ringo) && eventName.equals("Click")) {
      Pulsante_RingoClick();
      return true;
    }
	 if (component.equals(Pulsante_Unomobile) && eventName.equals("Click")) {
      Pulsante_UnomobileClick();
      return true;
    }
	 
	 if (component.equals(Pulsante_Visitel) && eventName.equals("Click")) {
      Pulsante_VisitelClick();
      return true;
    }
	 if (component.equals(Pulsante_iliad) && eventName.equals("Click")) {
      Pulsante_iliadClick();
      return true;
    }
	 // The share branch is checked last; its handler does not dial, yet the permission request
	 // above has already run for it.
	 if (component.equals(Pulsante_share) && eventName.equals("Click")) {
      Pulsante_shareClick();
      return true;
    }
      // Reached for events from components not listed above or with names other than Click,
      // telling the runtime the event was not handled.
      return false;
  }
  
  /**
   * Builds a fresh confirmation dialog on each click; setCancelable(false) means Back or an
   * outside tap cannot dismiss it, so only SI or NO closes it. SI dials the number set below, then
   * shows the interstitial if one has finished loading.
   */
  public void Pulsante_vodafoneClick() {
	  
	 
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO VODAFONE");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		// The number must be set on the shared PhoneCall before MakePhoneCall, otherwise
    		// whatever number the previous confirmed handler set would be dialed.
    		Telefonata1.PhoneNumber("190");
	        Telefonata1.MakePhoneCall();
			// The ad is shown after the call is started and is skipped without notice when no ad
			// is ready, for example while the reload requested from onAdClosed is still pending.
			if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
			}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		// NO only cancels the dialog; nothing is dialed and no ad is shown.
		dialogInterface.cancel();
   		}
	   });
        // The dialog is created and shown from the builder each time, so repeated clicks produce
        // separate dialog instances.
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   
  }

  /**
   * Same confirm-then-dial flow as the first handler; only the dialog title and the short number
   * set on the shared PhoneCall differ.
   */
  public void Pulsante_treClick() {
	  	  	 
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO VERYMOBILE");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		Telefonata1.PhoneNumber("1929");
	        Telefonata1.MakePhoneCall();
						
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}	
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   		
    }
 
  /**
   * Same flow again; the title text shown here is independent of the field name, so the two can be
   * changed separately.
   */
  public void Pulsante_windClick() {
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO WINDTRE");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		Telefonata1.PhoneNumber("4242");
	        Telefonata1.MakePhoneCall();
						
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}	
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();		
}
  /**
   * Same confirmation flow; this one sets the longest number among the handlers, seven digits,
   * through the same PhoneNumber call.
   */
  public void Pulsante_Coop_VoceClick() {
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO COOP VOCE");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		Telefonata1.PhoneNumber("4243688");
	        Telefonata1.MakePhoneCall();
			
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}	
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   		
}
  /**
   * Same confirmation flow as the handlers above, with its own title and number.
   */
  public void FastwebClick() {
	        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO FASTWEB");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		Telefonata1.PhoneNumber("4046");
	        Telefonata1.MakePhoneCall();
			
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}	
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   
}
  /**
   * Same confirmation flow; as in each handler, the ad check runs only on SI and after the call
   * starts.
   */
  public void Pulsante_timClick() {
		  
          AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO TIM");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		Telefonata1.PhoneNumber("40916");
	        Telefonata1.MakePhoneCall();
					
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}	
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   		
  }
 
  /**
   * Same confirmation flow with its own title and number; the dialog text asking for confirmation
   * is shared word for word by all dialing handlers.
   */
  public void Pulsante_postemobileClick() {
	  
          AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO POSTEMOBILE");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
			Telefonata1.PhoneNumber("401212");
	        Telefonata1.MakePhoneCall();
								
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}	
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   		
	  
  }
  /**
   * Same confirmation flow; a change to this flow has to be repeated in every dialing handler,
   * since each builds its own dialog.
   */
  public void Pulsante_tiscaliClick() {
	  	  	 
    	AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO TISCALI");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		Telefonata1.PhoneNumber("4130");
	        Telefonata1.MakePhoneCall();
			
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}	
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   		

}
  /**
   * Same confirmation flow with its own title and number.
   */
  public void Pulsante_homobileClick() {
	         AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO HO MOBILE");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		Telefonata1.PhoneNumber("42121");
	        Telefonata1.MakePhoneCall();
						
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}	
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   		

  }
   /**
    * Same confirmation flow; the NO listener, like the others, only calls cancel on the dialog it
    * receives.
    */
   public void Pulsante_kenamobileClick() {
	          AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO KENA MOBILE");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		Telefonata1.PhoneNumber("40181");
	        Telefonata1.MakePhoneCall();
			
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}	
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   
  }
  /**
   * Same confirmation flow; the title shown here is set independently of the field name used in
   * dispatchEvent.
   */
  public void Pulsante_Erg_MobileClick() {
	      	   	
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO OPTIMA MOBILE");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		Telefonata1.PhoneNumber("401640");
	        Telefonata1.MakePhoneCall();
			
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}	
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   		
}
  /**
   * Same confirmation flow with its own title and number.
   */
  public void Pulsante_lycamobileClick() {
	          AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO LYCAMOBILE");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		Telefonata1.PhoneNumber("40321");
	        Telefonata1.MakePhoneCall();
							
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}	
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   		

  }
  /**
   * Same confirmation flow; SI dials first and only then tries to show the shared interstitial.
   */
  public void Pulsante_noitelmobileClick() {
	   	
          AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO NOI TEL MOBILE");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		Telefonata1.PhoneNumber("4060");
	        Telefonata1.MakePhoneCall();
							
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   		
  }
  /**
   * Same confirmation flow; its title is likewise independent of the field name, and the number
   * set has six digits.
   */
  public void Pulsante_RingoClick() {
	          AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO BT MOBILE");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		Telefonata1.PhoneNumber("411111");
	        Telefonata1.MakePhoneCall();
				
			if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}	
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   
  }
  /**
   * Same confirmation flow with its own title and number.
   */
  public void Pulsante_UnomobileClick() {
		          AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO UNO MOBILE");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		Telefonata1.PhoneNumber("401002");
	        Telefonata1.MakePhoneCall();
						
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}	
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   
  }
  /**
   * Same confirmation flow with its own title and number.
   */
  public void Pulsante_VisitelClick() {
			          AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO VISITEL");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		Telefonata1.PhoneNumber("4141");
	        Telefonata1.MakePhoneCall();
					
			if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   
}
  /**
   * Same confirmation flow; this handler sets the shortest number, three digits, like the first
   * handler.
   */
  public void Pulsante_iliadClick() {
		          AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle("CONFERMA INVIO ILIAD");
        builder.setMessage("Inviare la richiesta di saldo?")
        .setCancelable(false)
        .setPositiveButton("SI",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
    		Telefonata1.PhoneNumber("400");
	        Telefonata1.MakePhoneCall();

			if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
				}
        })
        .setNegativeButton("NO",new DialogInterface.OnClickListener(){
	    public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.cancel();
   		}
	   });
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();   
}
  /**
   * Sends a fixed text through the Sharing component; unlike the other handlers it shows no
   * dialog, dials nothing and never shows the interstitial.
   */
  public void Pulsante_shareClick() {
	  Condivisione1.ShareMessage("https://play.google.com/store/apps/details?id=it.norrevik.CreditoWindTimVodafoneTre");

  }

  /**
   * Back closes this activity directly with finish, overriding the handling inherited from Form.
   */
  @Override
public void onBackPressed() {
  finish();
  }

  /**
   * Receives the outcome of the CALL_PHONE request made in dispatchEvent; only request code 1 is
   * handled, and any other code falls out of the switch with no effect.
   */
  @Override
public void onRequestPermissionsResult(final int requestCode, final String permissions[],
      final int[] grantResults) {
    switch (requestCode) 
  {
      // An empty grantResults counts as denied here and shows the same short toast as an explicit
      // denial, while a grant needs no further action.
      case 1: 
      {
        // If request is cancelled, the result arrays are empty.
      if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) 
    {
          // granted: nothing else to do
       } 
    else 
    {
          // denied: tell the user
        	Toast.makeText(this, "Permessi Chiamata Negati", Toast.LENGTH_SHORT).show();
  
        }
        // Returning here ends the handler so the single case never falls through into code after
        // the switch.
        return;
      }
    }
  }

  /**
   * Returning false keeps the options menu from being displayed for this screen.
   */
  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    return false;
  }

  }
