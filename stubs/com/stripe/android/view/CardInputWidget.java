// Stand-in for the Stripe SDK's card field: one number field; it gives card details only when the number has 12 to 19 digits.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

public class CardInputWidget extends LinearLayout {
    private final EditText cardNumber;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardNumber = new EditText(context);
        cardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        cardNumber.setHint("Card number");
        addView(cardNumber, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCardHint(String hint) {
        cardNumber.setHint(hint);
    }

    /** Null while the card number is incomplete. */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String digits = cardNumber.getText().toString().replaceAll("\\s", "");
        if (!digits.matches("[0-9]{12,19}")) {
            return null;
        }
        return new PaymentMethodCreateParams(digits);
    }
}
