/*
 * Returns strings by numeric id from a table that is decrypted twice with DES. At class load the
 * static block uses the getCipher key to decrypt the packed chunks into strings. lookup then folds
 * its arguments and seed into a 64-bit key and passes it to decryptString. decryptString takes a
 * table slot from the key's low 15 bits, uses the whole key for a second DES decryption of that
 * slot, and caches the text. Cipher objects are held per thread in cipherByThread.
 */
package com.intellij.text.codec;

import com.intellij.ide.table.chain.KeyedTableSource;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CipherMessages {
  /**
   * Every derived key in this class is XORed with seed, so it must be declared before the static
   * block, because static initializers run in textual order.
   */
  private static final long seed = KeyedTableSource.mergeKeys(112495628089602998L, 92822251471447938L, null).advance(87355824616231L);
  /**
   * Holds each slot's text after the first decryption; it is still ciphertext, read back as
   * ISO-8859-1 bytes by decryptString.
   */
  private static final String[] strings;

  static {
    try {
      Cipher cipher = getCipher();
      // The two unpack calls together must yield at most 10 chunks, or the store into table throws
      // ArrayIndexOutOfBoundsException.
      String[] table = new String[10];
      int count = unpack(cipher, "", '\u0010', table, 0);
      // The second call resumes filling at the index returned by the first.
      unpack(cipher, "", '\u0010', table, count);
      strings = table;
    } catch (Throwable t) {
      // Any exception thrown from a static initializer reaches the caller wrapped in
      // ExceptionInInitializerError, and the class is then unusable.
      throw sneakyThrow(t);
    }
  }

  /**
   * Lazily filled and parallel to strings: slot n holds the final text for strings[n].
   */
  private static final String[] cache = new String[10];

  /**
   * Every id has its own XOR constant, so the result is correct only for the argument values the
   * text was encrypted with; other values give a different slot index or key, and the resulting
   * exception is rethrown.
   */
  public static String lookup(int id, char param1, char param2, int tableDefaultLength) {
    // the two chars and the int are packed into one 64-bit key
    long key = ((((long) param1) << 48) | (((long) param2) << 48) >>> 16 | (((long) tableDefaultLength) << 32) >>> 32) ^
               seed;

    // Placing default among the cases does not change matching; ids 0, 2, 3 and anything above 11
    // throw IllegalArgumentException with a decrypted message followed by the id.
    switch (id) {
      case 1: return decryptString(0x3833, key ^ 0x7c666aa79b4c67fcL);
      default:
        throw new IllegalArgumentException(decryptString(0x4faa, key ^ 0x4344dd19539e906cL) + id);
      case 4: return decryptString(0x2786, key ^ 0x47d46662f6c7848L);
      case 5: return decryptString(0x72b8, key ^ 0x7bbcf45b71622d75L);
      case 6: return decryptString(0x3e67, key ^ 0xae923d6d0b2e1abL);
      case 7: return decryptString(0x7a84, key ^ 0x6385b64f9beb254fL);
      case 8: return decryptString(0x7af6, key ^ 0xc999728f214a53cL);
      case 9: return decryptString(0x2712, key ^ 0x33ab8bc1fca878dbL);
      case 10: return decryptString(0x3509, key ^ 0x2aec3aff107eeac1L);
      case 11: return decryptString(0x1e30, key ^ 0x9bd76fdb099c1f7L);
    }
  }

  // Decrypts the chunks packed into one string; the char after each chunk holds the length of the next one.
  private static int unpack(Cipher cipher, String packed, char firstLength, String[] table, int count) throws Exception {
    int packedLength = packed.length();
    char chunkLength = firstLength;
    // Starts at -1 because every pass first steps over a length char; the first chunk has none, so
    // pos becomes 0. With firstLength 16 the chunk is 0..16, pos moves to 16, and if more remains
    // the next length is read at 16 and the next chunk starts at 17.
    int pos = -1;
    while (true) {
      pos++;
      // ISO-8859-1 maps each char 0-255 to one byte, so the chars carry the raw ciphertext bytes.
      table[count++] = decodeUtf8(cipher.doFinal(packed.substring(pos, pos + chunkLength).getBytes("ISO-8859-1"))).intern();
      if ((pos += chunkLength) >= packedLength) {
        break;
      }
      chunkLength = packed.charAt(pos);
    }
    return count;
  }

  /**
   * Bytes below 0xC0 are copied as is, leads 0xC0-0xDF take one continuation byte, and higher
   * leads take two only when two bytes remain. For example C3 A9 gives (3<<6)|0x29 = 0xE9.
   */
  private static String decodeUtf8(byte[] bytea) {
    int len = bytea.length;
    // Each byte yields at most one char, so len is an upper bound and idx is the real length.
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

  private static String decryptString(int id, long key) {
    try {
      // the table index is hidden in the low bits of the key
      id ^= ((int)(key & 0x7FFF)) ^ 0x2220;
      if (cache[id] == null) {
        Object[] cipherAndStuff;
        try {
          // A Cipher is stateful and is re-initialised on every cache miss, so each thread gets
          // its own set.
          Long tid = Thread.currentThread().getId();
          cipherAndStuff = (Object[]) cipherByThread.get(tid);
          if (cipherAndStuff == null) {
            cipherAndStuff =
               new Object[] {
                 Cipher.getInstance("DES/CBC/PKCS5Padding"),
                 SecretKeyFactory.getInstance("DES"),
                 new IvParameterSpec(new byte[8])
               };
            cipherByThread.put(tid, cipherAndStuff);
          }
        } catch (Exception e) {
          throw new RuntimeException("", e);
        }
        byte[] keybytes = new byte[8];
        // Byte order is big-endian: key 0x0102030405060708 gives bytes 01 to 08.
        keybytes[0] = (byte) (key >>> (7 * 8));
        int i=1; do { keybytes[i] = (byte) (key << i*8 >>> (7 * 8)); } while (++i != 8);
        DESKeySpec keySpec = new DESKeySpec(keybytes);
        SecretKey key_ = ((SecretKeyFactory)cipherAndStuff[1]).generateSecret(keySpec);
        ((Cipher)cipherAndStuff[0]).init(Cipher.DECRYPT_MODE, key_, (IvParameterSpec)cipherAndStuff [2]);
        byte[] byts = strings[id].getBytes("ISO-8859-1");
        cache[id] = decodeUtf8(((Cipher)cipherAndStuff[0]).doFinal(byts));
      }
      return cache[id];
    } catch (Exception ex) {
      throw sneakyThrow(ex);
    }
  }

  // one cipher set per thread, keyed by thread id
  private static final Map cipherByThread = new HashMap(13);

  private static Cipher getCipher() throws GeneralSecurityException {
    // Key for the outer layer, used only by the static block; the IV is all zero.
    long key = seed ^ 0x25e5bfcc7e79L;
    Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
    SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
    byte[] keybytes = new byte[8];
    keybytes[0] = (byte) (key >>> (7 * 8));
    int i=1; do { keybytes[i] = (byte) (key << i*8 >>> (7 * 8)); } while (++i != 8);
    DESKeySpec keySpec = new DESKeySpec(keybytes);
    SecretKey key_ = skf.generateSecret(keySpec);
    cipher.init(Cipher.DECRYPT_MODE, key_, new IvParameterSpec(new byte[8]));
    return cipher;
  }

  // rethrows any throwable unchanged, checked or not
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so checked exceptions pass without wrapping; the return type only
    // lets callers write throw.
    throw (T) thrown;
  }
}
