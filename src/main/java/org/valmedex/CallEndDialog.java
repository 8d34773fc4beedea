/*
 * Asks the user whether to keep the call-end feature on. show inflates the layout and attaches
 * AcceptClickListener to the ok button and DenyClickListener to the cancel button, each of which
 * writes the choice to CallEndPrefs and dismisses. onCreate installs the view built in show, so
 * show must have run first, as Dialog.show does before onCreate.
 */
package org.valmedex;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class CallEndDialog extends Dialog {
  private View contentView;
  private TextView okButton;
  private TextView cancelButton;
  private Activity activity;

  public CallEndDialog(Activity activity) {
    this(activity, ResStyle.callEndDialogTheme);
  }

  public CallEndDialog(Activity activity, int theme) {
    super(activity, theme);
    this.activity = activity;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // contentView is assigned in show before super.show triggers onCreate, so it is already
    // inflated here.
    this.setContentView(this.contentView);
    // Back press and outside taps are ignored, so the dialog closes only through one of the two
    // buttons.
    this.setCancelable(false);
  }

  @Override
  public void show() {
    // A null or finishing activity means nothing is inflated and the dialog is never shown.
    if(this.activity != null && !this.activity.isFinishing()) {
      this.contentView = View.inflate(this.activity, ResLayout.callEndDialog, null);
      this.okButton = this.contentView.findViewById(ResId.okButton);
      this.cancelButton = this.contentView.findViewById(ResId.cancelButton);
      this.okButton.setOnClickListener(new AcceptClickListener(this));
      this.cancelButton.setOnClickListener(new DenyClickListener(this));
      super.show();
    }
  }
}
