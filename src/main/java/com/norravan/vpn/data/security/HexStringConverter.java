/*
 * Turns each byte into two lowercase hex digits and parses such strings back into bytes, accepting
 * hex letters in either case. An empty array or an empty string maps to an empty result, and a
 * null argument throws when it is first used.
 */
package com.norravan.vpn.data.security;

/**
 * Converts between byte arrays and lowercase hexadecimal Strings.
 */
public class HexStringConverter {
    public byte[] decodeHexString(final String input) {
        // Every byte needs two digits, so a string of odd length cannot be split into pairs.
        if (input.length() % 2 == 1) {
            throw new IllegalArgumentException("Invalid hexadecimal String supplied.");
        }

        final byte[] bytes = new byte[input.length() / 2];
        for (int i = 0; i < input.length(); i += 2) {
            bytes[i / 2] = hexToByte(input.substring(i, i + 2));
        }
        return bytes;
    }

    public String encodeHexString(final byte[] bytes) {

        StringBuffer hexStringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            hexStringBuffer.append(byteToHex(bytes[i]));
        }
        return hexStringBuffer.toString();
    }

    private String byteToHex(final byte num) {
        final char[] hexDigits = new char[2];
        // The mask after the shift removes sign extension: byte -1 shifts to -1, masks to 15, and
        // prints as f.
        hexDigits[0] = Character.forDigit((num >> 4) & 0xF, 16);
        hexDigits[1] = Character.forDigit((num & 0xF), 16);
        return new String(hexDigits);
    }

    private byte hexToByte(final String hexString) {
        // Two digits rebuild the unsigned value, so "ff" gives 15*16+15 = 255, and the cast wraps
        // that to byte -1.
        return (byte) ((toDigit(hexString.charAt(0)) << 4) + toDigit(hexString.charAt(1)));
    }

    private int toDigit(final char hexChar) {
        final int digit = Character.digit(hexChar, 16);
        // Character.digit returns -1 for anything outside 0-9, a-f and A-F, and that case is
        // rejected here instead of corrupting the byte.
        if (digit == -1) {
            throw new IllegalArgumentException("Invalid Hexadecimal Character: " + hexChar);
        }
        return digit;
    }
}
