/*
 * Builds a Date for a calendar day in a time zone whose id is DES-decrypted once when the class
 * loads. createDate takes a Calendar in that zone with the US locale and delegates to
 * createDateIn, which resets the calendar and sets year, month and day.
 */
package com.intellij.text.codec;

import com.intellij.ide.table.chain.KeyedTableSource;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DateFactory {
  /**
   * Must precede timeZoneId, whose initializer reads seed.
   */
  private static final long seed = KeyedTableSource.mergeKeys(8087494907119602724L, -2129505332531473131L, null).advance(67984910898486L);

  public static Date createDate(int year, long factoryId, int month, int day) {
    long key = seed ^ factoryId;

    Calendar calendar =
        Calendar.getInstance(TimeZone.getTimeZone(timeZoneId), Locale.US);
    java.util.Date releaseDate = createDateIn(year, month, day, calendar);

    return releaseDate;
  }

  /**
   * Decrypted a single time when the class initialises and shared by every createDate call.
   */
  private static final String timeZoneId = getTimeZoneId();
  private static String getTimeZoneId() {
    try {
      long key = seed ^ 0x6ebe57fd9ffcL;
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
      byte[] keybytes = new byte[8];
      keybytes[0] = (byte) (key >>> (7 * 8));
      int i=1; do { keybytes[i] = (byte) (key << i*8 >>> (7 * 8)); } while (++i != 8);
      DESKeySpec keySpec = new DESKeySpec(keybytes);
      SecretKey key_ = skf.generateSecret(keySpec);
      cipher.init(Cipher.DECRYPT_MODE, key_, new IvParameterSpec(new byte[8]));
      // The key comes from seed XOR a constant, with a zero IV.
      return decodeUtf8(cipher.doFinal("".getBytes("ISO-8859-1"))).intern();
    }
    catch (Exception ex) {
      throw sneakyThrow(ex);
    }
  }

  public static Date createDateIn(int year, int month, int day, Calendar calendar) {
    // Clearing first zeroes the time fields, so the result is midnight in the calendar's zone.
    calendar.clear();
    // Month is zero-based (0 is January); a lenient calendar rolls month 12 over into January of
    // the next year.
    calendar.set(year, month, day);
    java.util.Date releaseDate = calendar.getTime();
    return releaseDate; 
  }

  /**
   * Decodes only one- to three-byte sequences, one char per sequence.
   */
  private static String decodeUtf8(byte[] bytea) {
    int len = bytea.length;
    char[] ca = new char[len];
    int idx = 0;
    for (int i = 0; i < len; i++) {
      int v = (int)bytea[i] & 0xff;
      if (v < 0xC0)
        ca[idx++] = (char) v;
      else if (v < 0xE0) {
        char c = (char)((v & 0x1F) << 6);
        c |= (char)(bytea[++i] & 0x3F);
        ca[idx++] = c;
      }
      else if (i < len - 2) {
        char c = (char)((v & 0xF) << 12);
        c |= (char)((bytea[++i] & 0x3F) << 6);
        c |= (char)(bytea[++i] & 0x3F);
        ca[idx++] = c;
      }
    }
    return new String(ca, 0, idx);
  }

  // rethrows any throwable unchanged, checked or not
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
