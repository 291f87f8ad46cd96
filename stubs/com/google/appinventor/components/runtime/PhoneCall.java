// Stand-in for App Inventor's runtime, which no registry serves: places a direct call through Android.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class PhoneCall implements Component {
  private final Form form;
  private String phoneNumber = "";

  public PhoneCall(Form form) {
    this.form = form;
  }

  public void PhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void MakePhoneCall() {
    form.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
  }
}
