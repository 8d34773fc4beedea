package com;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnolia.video.player.R;

import java.util.Date;

import org.valmedex.FirstDigitWatcher;
import org.valmedex.SecondDigitWatcher;
import org.valmedex.ThirdDigitWatcher;
import org.valmedex.FourthDigitWatcher;
import org.valmedex.FirstDigitBackspaceListener;
import org.valmedex.SecondDigitBackspaceListener;
import org.valmedex.ThirdDigitBackspaceListener;
import org.valmedex.FourthDigitBackspaceListener;
import org.valmedex.BaseActivity;
import org.valmedex.EncodedStringConstants;
import org.valmedex.PrefsUtils;

/**
 * An activity that prompts the user to enter a four‑digit PIN.  The user enters
 * the PIN twice to confirm it.  Animations are used to restart the input
 * sequence upon failure or second entry.  Upon successful confirmation the
 * entered code and timestamp are saved via {@link PrefsUtils} and the
 * activity returns {@link Activity#RESULT_OK}.
 */
public class PinCodeActivity extends BaseActivity {

    /** EditText fields for each digit of the PIN. */
    private EditText firstDigit;
    /**
     * Second to fourth digit fields, in entry order.
     */
    private EditText secondDigit;
    private EditText thirdDigit;
    private EditText fourthDigit;

    /** Animators for each digit and the logo. */
    private ObjectAnimator firstDigitAnimator;
    /**
     * Each digit animator spins its field a full turn; see onCreate.
     */
    private ObjectAnimator secondDigitAnimator;
    private ObjectAnimator thirdDigitAnimator;
    private ObjectAnimator fourthDigitAnimator;
    private ObjectAnimator logoAnimator;

    /** Text views for the logo, hint and title. */
    private TextView logoText;
    /**
     * Hint shows the mismatch message; title shows the step prompt.
     */
    private TextView hintText;
    private TextView titleText;

    /** The PIN stored from the first step, or -1 if none. */
    private int savedCode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a8);

        firstDigit = findViewById(R.id.e1);
        secondDigit = findViewById(R.id.e2);
        thirdDigit = findViewById(R.id.e3);
        fourthDigit = findViewById(R.id.e4);
        logoText = findViewById(R.id.e0);
        hintText = findViewById(R.id.e5);
        titleText = findViewById(R.id.er);
        titleText.setText(R.string.en);

        // Each digit field turns 360 degrees over 800 ms; the logo turns the other way over 1000
        // ms, so it finishes last.
        firstDigitAnimator = ObjectAnimator.ofFloat(firstDigit,
                EncodedStringConstants.DIGIT_ANIM_PROPERTY, 360);
        firstDigitAnimator.setDuration(800);
        secondDigitAnimator = ObjectAnimator.ofFloat(secondDigit,
                EncodedStringConstants.DIGIT_ANIM_PROPERTY, 360);
        secondDigitAnimator.setDuration(800);
        thirdDigitAnimator = ObjectAnimator.ofFloat(thirdDigit,
                EncodedStringConstants.DIGIT_ANIM_PROPERTY, 360);
        thirdDigitAnimator.setDuration(800);
        fourthDigitAnimator = ObjectAnimator.ofFloat(fourthDigit,
                EncodedStringConstants.DIGIT_ANIM_PROPERTY, 360);
        fourthDigitAnimator.setDuration(800);
        logoAnimator = ObjectAnimator.ofFloat(logoText,
                EncodedStringConstants.LOGO_ANIM_PROPERTY, -360);
        logoAnimator.setDuration(1000);

        // One watcher and one key listener per field, each tied to its own position.
        firstDigit.addTextChangedListener(new FirstDigitWatcher(this));
        secondDigit.addTextChangedListener(new SecondDigitWatcher(this));
        thirdDigit.addTextChangedListener(new ThirdDigitWatcher(this));
        fourthDigit.addTextChangedListener(new FourthDigitWatcher(this));

        firstDigit.setOnKeyListener(new FirstDigitBackspaceListener(this));
        secondDigit.setOnKeyListener(new SecondDigitBackspaceListener(this));
        thirdDigit.setOnKeyListener(new ThirdDigitBackspaceListener(this));
        fourthDigit.setOnKeyListener(new FourthDigitBackspaceListener(this));
    }

    /**
     * Evaluate the entered PIN.  On the first invocation we store the PIN
     * and instruct the user to repeat it.  On the second invocation we
     * either confirm the PIN (saving it and returning RESULT_OK) or we
     * restart the process if they do not match.
     */
    public void verifyCode() {
        hintText.setVisibility(View.GONE);
        // Each field is expected to hold one digit; the concatenation is parsed as a number.
        String code = firstDigit.getText().toString()
                + secondDigit.getText().toString()
                + thirdDigit.getText().toString()
                + fourthDigit.getText().toString();
        // -1 marks the first entry. Parsing drops leading zeros, so "0123" is held as 123 and
        // compared numerically.
        if (savedCode == -1) {
            // Integer.parseInt throws NumberFormatException if any field is empty or non-numeric,
            // so call this only once all four are filled.
            savedCode = Integer.parseInt(code);
            resetAndAnimate();
            titleText.setText(getString(R.string.cp));
        } else {
            if (savedCode == Integer.parseInt(code)) {
                // The PIN and the time it was set are stored together only after both entries
                // match.
                PrefsUtils.putInt(EncodedStringConstants.PIN_CODE, savedCode);
                PrefsUtils.putLong(EncodedStringConstants.PIN_SET_TIME, new Date().getTime());
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                // A mismatch returns to the first step, so both entries must be typed again.
                savedCode = -1;
                resetAndAnimate();
                titleText.setText(getString(R.string.en));
                logoText.setText(getString(R.string.d5));
                hintText.setText(getString(R.string.em));
                hintText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears all four digits and triggers the animations.  Focus is placed
     * back on the first field.
     */
    private void resetAndAnimate() {
        // Fields are cleared before the animations start, so the spin shows empty fields.
        clearInputs();
        logoAnimator.start();
        firstDigitAnimator.start();
        secondDigitAnimator.start();
        thirdDigitAnimator.start();
        fourthDigitAnimator.start();
        firstDigit.requestFocus();
    }

    /** Clears all four EditText fields. */
    private void clearInputs() {
        firstDigit.setText("");
        secondDigit.setText("");
        thirdDigit.setText("");
        fourthDigit.setText("");
        firstDigit.requestFocus();
    }

    /**
     * Checks whether all four digits have been filled in.
     *
     * @return true if every digit is non‑empty; false otherwise.
     */
    private boolean checkAllDigitsFilled() {
        // Checks only that each field has some text, not that it is a digit.
        return firstDigit.getText().length() > 0 &&
                secondDigit.getText().length() > 0 &&
                thirdDigit.getText().length() > 0 &&
                fourthDigit.getText().length() > 0;
    }

    public static EditText getFirstDigit(PinCodeActivity activity) {
        return activity.firstDigit;
    }

    public static EditText getSecondDigit(PinCodeActivity activity) {
        return activity.secondDigit;
    }

    public static EditText getThirdDigit(PinCodeActivity activity) {
        return activity.thirdDigit;
    }

    public static EditText getFourthDigit(PinCodeActivity activity) {
        return activity.fourthDigit;
    }

    public static void resetInputs(PinCodeActivity activity) {
        activity.clearInputs();
    }

    public static boolean isAllDigitsFilled(PinCodeActivity activity) {
        return activity.checkAllDigitsFilled();
    }
}
