/*
 * Returns strings by numeric id from a DES-encrypted table that is decrypted in two stages.
 * Loading the class runs the static block, which decrypts the packed chunks with the key from
 * getCipher and stores the results in strings. lookup XORs myId with seed and a per-id constant.
 * decryptString takes the slot index from that key's low bits and uses the full key for the second
 * DES pass, caching each decoded slot. Ciphers are kept per thread in cipherByThread.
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

public class CipherStrings {
  /**
   * The static block calls getCipher, which reads seed, so seed must stay declared above it.
   */
  private static final long seed = KeyedTableSource.mergeKeys(-7231620581827671209L, -6908661633723862124L, null).advance(178952750940701L);
  /**
   * Holds the output of the first decryption, still encrypted, as chars 0-255.
   */
  private static final String[] strings;

  static {
    try {
      Cipher cipher = getCipher();
      // The two unpack calls together must produce at most 9 chunks to fit table.
      String[] table = new String[9];
      int count = unpack(cipher, "", '\u0018', table, 0);
      // Appends after the count returned by the first call.
      unpack(cipher, "", '\u0018', table, count);
      strings = table;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Caches the fully decoded text per slot, parallel to strings.
   */
  private static final String[] cache = new String[9];

  /**
   * Every id has its own constant; a myId other than the one used at encryption time derives
   * another key, so it typically fails decryption or indexes outside the table.
   */
  public static String lookup(int id, long myId) {
    long key = (myId ^ seed);

    switch (id) {
      // Any id outside 0-7 throws IllegalArgumentException whose message is decrypted text plus
      // the id.
      default:
        throw new IllegalArgumentException(decryptString(0x2ea5, key ^ 0x7b348011fb2af7daL) + id);
      case 0: return decryptString(0x4c44, key ^ 0x16a9d9453c589533L);
      case 1: return decryptString(0x0c8e, key ^ 0x1bf763838e1755faL);
      case 2: return decryptString(0x484b, key ^ 0x508de3ada9971138L);
      case 3: return decryptString(0x41fe, key ^ 0x124b268294609888L);
      case 4: return decryptString(0x5672, key ^ 0x1abf71fc93d78f00L);
      case 5: return decryptString(0x262d, key ^ 0x054f3759ecc9ff58L);
      case 6: return decryptString(0x6369, key ^ 0x50662f8ea6b73a18L);
      case 7: return decryptString(0x4928, key ^ 0x7da8ab36ec8c9058L);
    }
  }

  // Decrypts the chunks packed into one string; the char after each chunk holds the length of the next one.
  private static int unpack(Cipher cipher, String packed, char firstLength, String[] table, int count) throws Exception {
    int packedLength = packed.length();
    char chunkLength = firstLength;
    // The loop pre-increments, so -1 makes the first chunk begin at 0; later chunks begin one past
    // their length char.
    int pos = -1;
    while (true) {
      pos++;
      // ISO-8859-1 turns each char into the byte of the same value.
      table[count++] = decodeUtf8(cipher.doFinal(packed.substring(pos, pos + chunkLength).getBytes("ISO-8859-1"))).intern();
      if ((pos += chunkLength) >= packedLength) {
        break;
      }
      chunkLength = packed.charAt(pos);
    }
    return count;
  }

  /**
   * Two-byte sequences take five bits from the lead and six from the next byte; three-byte ones
   * take four, six and six. A three-byte lead with fewer than two bytes left is dropped.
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

  private static String decryptString(int id, long key) {
    try {
      // the table index is hidden in the low bits of the key
      id ^= ((int)(key & 0x7FFF)) ^ 0x7178;
      if (cache[id] == null) {
        Object[] cipherAndStuff;
        try {
          // Per-thread instances keep one thread's init of the shared Cipher from affecting
          // another's doFinal.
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
          throw new RuntimeException("com/intellij/M/N/A", e);
        }
        byte[] keybytes = new byte[8];
        // Fills keybytes most significant byte first.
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
    // The first-stage key differs from the per-lookup keys only by this constant XORed with seed.
    long key = seed ^ 0x374cd5094f62L;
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
    throw (T) thrown;
  }
}
