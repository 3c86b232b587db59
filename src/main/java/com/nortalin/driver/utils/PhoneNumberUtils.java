/*
 * Formats a phone number: "5123456789" becomes "+90 512 3456789", and input shorter than three
 * characters throws.
 */
package com.nortalin.driver.utils;

public final class PhoneNumberUtils {

    public static String formatPhoneNumber(String phone){
        phone = phone.substring(0, 3) + " " + phone.substring(3);
        phone = !phone.startsWith("+") ? ("+90 " + phone) : phone;
        return phone;
    }
}
