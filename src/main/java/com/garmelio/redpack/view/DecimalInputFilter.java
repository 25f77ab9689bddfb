package com.garmelio.redpack.view;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Restricts input to a decimal amount with at most two digits after the point.
 */
public class DecimalInputFilter implements InputFilter {



  @Override
  public CharSequence filter(
      CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

    String destStr = dest.toString();
    String sourceStr = source.toString();

    // Prevent leading zero from being entered, except for the decimal point "."
    if (dstart == 1 && destStr.startsWith("0") && !sourceStr.equals(".")) {
      return "";
    }

    // Find the position of the decimal point
    int pointIndex = destStr.indexOf('.');

    if (pointIndex == -1) {
      // With no point yet, only a "." typed into an empty field is rewritten; anything else passes
      // through unchanged.
      return handleFirstCharDot(destStr, sourceStr);
    }

    // Check the number of digits after the decimal point
    int digits = destStr.length() - pointIndex - 1;

    // Allow at most two digits after the decimal point
    if (sourceStr.matches("\\d+")) {
      // digits counts what dest already holds after the point; the limit applies only to digits
      // inserted after the point: "1.2" gives 1, so one more digit is accepted, while "1.23"
      // gives 2 and a digit after the point is rejected.
      if (digits < 2 || dstart <= pointIndex) {
        return sourceStr;
      }
      return "";
    } else if (sourceStr.equals("") && dend > pointIndex) {
      return sourceStr;
    } else if (sourceStr.equals(".") && dend == pointIndex + 1) {
      return "";
    } else if (sourceStr.matches("\\d+")) {
      return sourceStr.substring(0, 1);
    }
    return "";
  }

  private CharSequence handleFirstCharDot(String destStr, String sourceStr) {
    // A "." typed into an empty field becomes "0."
    if (sourceStr.equals(".") && TextUtils.isEmpty(destStr)) {
      return "0" + sourceStr;
    }
    return sourceStr;
  }
}
