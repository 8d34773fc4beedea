/*
 * Tracks one call's number, state and start time inside CallStateService, and schedules a
 * follow-up check after the call ends. Outgoing-call broadcasts record the dialled number and the
 * start time. Other broadcasts update the number when one is given, then act on the telephony
 * state. An idle state at least 2 seconds after the start posts DelayedCheckTask on the service's
 * handler with a 1 second delay.
 */
package org.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.callwatch.CallStateService;

public class CallStateReceiver extends BroadcastReceiver {
  final CallStateService service;

  public CallStateReceiver(CallStateService service) {
    this.service = service;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // An outgoing call sets the number and the start time directly, without consulting
    // TelephonyManager.
    if(intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
      //去电
      CallStateService.setPhoneNumber(this.service,intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER));
      CallStateService.setCallStartTime(this.service,System.currentTimeMillis());
    } else {
      //来电
      if(!TextUtils.isEmpty(intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER))) {
        CallStateService.setPhoneNumber(this.service,intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
      }

      // With no number known, the broadcast is ignored.
      if(!TextUtils.isEmpty(CallStateService.getPhoneNumber(this.service))) {
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        switch(telephonyManager.getCallState()) {
        case TelephonyManager.CALL_STATE_IDLE:
          // Idle within 2000 ms of the recorded start is ignored. For example, a start at t and
          // idle at t+1500 posts nothing, while idle at t+2500 posts the check, which runs about
          // 1000 ms later.
          if(System.currentTimeMillis() - CallStateService.getCallStartTime(this.service) < 2000L) {
            return;
          }

          CallStateService.getHandler(this.service).postDelayed(new DelayedCheckTask(this), 1000L);
          return;
        case TelephonyManager.CALL_STATE_RINGING:
          CallStateService.setCallState(this.service,TelephonyManager.CALL_STATE_RINGING);
          // Ringing resets the start time, so the 2 second window is measured from when ringing
          // begins.
          CallStateService.setCallStartTime(this.service,System.currentTimeMillis());
          return;
        case TelephonyManager.CALL_STATE_OFFHOOK:
          if(CallStateService.getCallState(this.service) == TelephonyManager.CALL_STATE_RINGING) {
          }

          CallStateService.setCallState(this.service,TelephonyManager.CALL_STATE_OFFHOOK);
          return;
        default:
        }
      }
    }

  }
}
