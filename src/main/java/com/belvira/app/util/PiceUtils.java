/*
 * Static helpers that parse price strings with Double.valueOf, compare or combine them, and format
 * the results. Two-decimal results go through the shared decimalFormat field, and the four-decimal
 * variants build their own formatter on each call. No method lets a parse error escape:
 * comparisons answer false, arithmetic answers a formatted zero, and the display helpers fall back
 * to the raw text.
 */
package com.belvira.app.util;

import android.content.Context;

import com.belvira.app.R;

import java.text.DecimalFormat;

public class PiceUtils {
    /**
     * Shared by every two-decimal method. The pattern has no grouping separator, at least one
     * integer digit and exactly two fraction digits, so 0.5 becomes "0.50" and 1234567 becomes
     * "1234567.00". Extra digits are rounded with DecimalFormat's default half-even mode.
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("#######################0.00");

    /**
     * Formats the price to two decimals and inserts it into the price_str resource. For example,
     * "12.5" is passed to the resource as "12.50".
     */
    public static String getPiceStr(Context c, String pice){
        try {
            try {
                return  c.getString(R.string.price_str, decimalFormat.format(Double.valueOf(pice)));
            } catch (Exception e) {
                // Reached when the text is not a number, or is null, or the context fails. It
                // returns the unformatted input with a yuan sign prefixed, so "abc" becomes
                // "¥abc".
                return "¥" + pice;
            }
        }catch (Throwable e){
            // Only Errors and other non-Exception throwables get here, and the result is an empty
            // string.
            return "";
        }
    }

    // 计算价格是否大于等于0.01
    public static boolean getPice001(String pice1){
        try {
           double p1 =  Double.valueOf(pice1);
            // NaN fails this comparison, so "NaN" also yields false, the same as unparsable text.
            if(p1 >= 0.01){
                return true;
            }
            return false;
        }catch (Exception e){
            return false;
        }
    }

    // 计算价格是否大于等于100
    public static boolean getPice100(String pice1){
        try {
            double p1 =  Double.valueOf(pice1);
            if(p1 >= 100){
                return true;
            }
            return false;
        }catch (Exception e){
            return false;
        }
    }

    // 计算价格1是否小于等于价格2
    public static boolean getMinNumber(String pice1,String pice2){
        try {
            double p1 =  Double.valueOf(pice1);
            double p2 =  Double.valueOf(pice2);
            // Equal values count as true. If either string fails to parse, the result is false.
            if(p1 <= p2){
                return true;
            }
            return false;
        }catch (Exception e){
            return false;
        }
    }

    // 找回两位小数
    public static String getPriceNumber2(String pice1){
        try {
            double p1 =  Double.valueOf(pice1);
            return decimalFormat.format(p1);
        }catch (Exception e){
            // Unparsable input comes back unchanged, so "abc" stays "abc" and null stays null.
            return pice1;
        }
    }

    /**
     * 两个价格相加
     * @param pice1
     * @param pice2
     * @return
     */
    public static String getSumPice(String pice1,String pice2){
        try{
            try {
                double p1 =  Double.valueOf(pice1);
                double p2 =  Double.valueOf(pice2);
                // Example: "1.5" plus "2.25" gives 3.75, formatted as "3.75".
                return decimalFormat.format( p1 + p2);
            } catch (Exception e) {
                e.printStackTrace();
                // Any bad operand makes the whole sum "0.00" rather than skipping that operand.
                return decimalFormat.format(0d);
            }
        }catch (Throwable e){
            return decimalFormat.format(0d);
        }
    }

    /**
     * Divides the two values and rounds the quotient to four decimals by formatting and then
     * re-parsing it. For example, 1 divided by 3 gives 0.3333.
     */
    public static double getCPice(double pice1,double pice2){
        try {
            try {
                DecimalFormat df = new DecimalFormat("#######################0.0000");
                return Double.valueOf(df.format(pice1 /pice2));
            } catch (Exception e) {
                e.printStackTrace();
                DecimalFormat df = new DecimalFormat("#######################0.0000");
                // Reached when the formatted quotient cannot be parsed back into a number, for
                // example when the divisor is zero. The result is 0.0.
                return Double.valueOf(df.format(0d));
            }
        }catch (Throwable e){
            DecimalFormat df = new DecimalFormat("#######################0.0000");
            return Double.valueOf(df.format(0d));
        }
    }

    public static String getXPice4(String pice1,String pice2){
        try {
            try {
                double p1 =  Double.valueOf(pice1);
                double p2 =  Double.valueOf(pice2);
                DecimalFormat df = new DecimalFormat("#######################0.0000");
                // Example: "2" times "1.5" gives "3.0000".
                return df.format( p1 * p2);
            } catch (Exception e) {
                e.printStackTrace();
                DecimalFormat df = new DecimalFormat("#######################0.0000");
                return df.format(0d);
            }
        }catch (Throwable e){
            DecimalFormat df = new DecimalFormat("#######################0.0000");
            return df.format(0d);
        }
    }

    public static String getSubtractionPice(String pice1,String pice2){
        try {
            try {
                double p1 =  Double.valueOf(pice1);
                double p2 =  Double.valueOf(pice2);
                // The second value is subtracted from the first. A negative difference keeps its
                // sign, so "1" minus "2.5" gives "-1.50".
                return decimalFormat.format( p1 - p2);
            } catch (Exception e) {
                e.printStackTrace();
                return decimalFormat.format(0d);
            }
        }catch (Throwable e){
            return decimalFormat.format(0d);
        }
    }
    public static String getXPice(String pice1,String pice2){
        try {
            try {
                double p1 =  Double.valueOf(pice1);
                double p2 =  Double.valueOf(pice2);
                // This is the same product as getXPice4 but rounded to two decimals, so "2" times
                // "1.5" gives "3.00".
                return decimalFormat.format( p1 * p2);
            } catch (Exception e) {
                e.printStackTrace();
                return decimalFormat.format(0d);
            }
        }catch (Throwable e){
            return decimalFormat.format(0d);
        }
    }
}
