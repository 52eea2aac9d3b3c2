package com.zallador.common.lic;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest over the hashable bytes of a license certificate.
 * Hands on to java.security.MessageDigest.
 */
public class SagLicMd5
{
  private MessageDigest md5;

  /**
   * SagLicMd5 constructor
   */
  public SagLicMd5()
  {
    try
    {
      md5 = MessageDigest.getInstance("MD5");
    }
    catch (NoSuchAlgorithmException ex)
    {
      throw new IllegalStateException(ex);
    }
  }

  /**
   * Adds len bytes of input, starting at offset, to the digest.
   */
  public void update(byte[] input, int offset, int len)
  {
    md5.update(input, offset, len);
  }

  /**
   * Returns the 16 byte digest and resets, so the next certificate starts afresh.
   */
  public byte[] digest()
  {
    return md5.digest();
  }

} // end class SagLicMd5
