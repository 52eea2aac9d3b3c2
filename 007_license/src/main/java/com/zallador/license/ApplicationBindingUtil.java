package com.zallador.license;

import java.util.Random;

/**
 * Internal helper class for the ApplicationBindingDecoder.
 */
public class ApplicationBindingUtil
{
    /**
     * Returns a array of bytes with given length. 
     * The array is totally random except that the same seed always
     * leads to the same byte array.
     * 
     * @param seed Seed of generating random bytes.
     * @param count Length of byte array.
     * @return Random byte array.
     */
    protected static byte[]  getAnyBytes(long seed,int count)
    {
        byte[] retBytes = (byte[]) null;
        
        byte[] actBytes = new byte[count];

        Random aRandom = new Random(seed);
        aRandom.nextBytes(actBytes);

        retBytes =  actBytes;
        
        return retBytes;
    }
    
    
    /**
     * Returns a array of bytes with given length. 
     * The array is totally random except that the same seed always
     * leads to the same byte array.
     * 
     * @param seed Seed of generating random bytes.
     * @param count Length of byte array.
     * @return Random byte array.
     */
    protected static byte[]  getBackgroundText(long seed,int count)
    {
        byte[] retBytes = (byte[]) null;
        
        byte[] actAnyBytes = getAnyBytes(seed,count);

        retBytes = actAnyBytes;
        return retBytes;
    }
    
}
