/*
 * Formats money amounts as text with exactly two decimals. Text input is parsed to a double first,
 * and getInstance lazily creates one shared instance.
 */
package com.garmelio.redpack.view;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class MoneyUtils {

  private static DecimalFormat decimalFormat;

  public String formatMoney(double amount) {
    // Format the amount with two decimal places
    return decimalFormat != null ? decimalFormat.format(amount) : amount + "";
  }

  public MoneyUtils() {
    // The English locale fixes "." as the decimal separator whatever the device locale is. With
    // the "0.00" pattern, 3.456 becomes "3.46" and 5 becomes "5.00".
    decimalFormat = (DecimalFormat) NumberFormat.getInstance(new Locale("en"));
    decimalFormat.applyPattern("0.00");
  }

  public String formatMoney(String amount) {
    try {
      // Text that is not a number, such as "abc", returns "Invalid input" instead of throwing.
      double value = Double.parseDouble(amount);
      return formatMoney(value);
    } catch (NumberFormatException e) {
      return "Invalid input";
    }
  }

  private static volatile MoneyUtils instance;

  public static MoneyUtils getInstance() {
    if (instance == null) {
      synchronized (MoneyUtils.class) {
        if (instance == null) {
          instance = new MoneyUtils();
        }
      }
    }
    return instance;
  }
}
