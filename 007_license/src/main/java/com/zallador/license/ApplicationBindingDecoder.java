package com.zallador.license;

/**
 * Reader for encoded license strings.
 * Some license information (e.g. the OEM bindings) is available in encoded form
 * in the license file. Each used encoder method (and such each encoder 
 * version) needs the appropriate reader to decode it.
 */
public class ApplicationBindingDecoder
{
    private static final char VersionCharV1_0 = 'A';
    
    // common constants
    private static char FirstUpperCaseLetter = 'A';
    private static int FixedBlockSize = 250;
    private static long BackgroundSeed = 8579827345L;
    
    private String encoderVersionString = "";



    /**
     * Creates a decoder instance.
     * @return Decoder instance.
     */
    public static ApplicationBindingDecoder create()
    {
        return new ApplicationBindingDecoder();
    }

    
    /**
     * Creates a decoder instance.
     */
    protected ApplicationBindingDecoder()
    {
    }

    
    
    /**
     * Stores the encoder version.
     * @param versionChar Version code of the used encoder.
     */
    private void setEncoderVersion(char versionChar)
    {
        if (versionChar == VersionCharV1_0)
        {
            encoderVersionString = "Encoder V1.0";
        }
        else
        {
            throw new RuntimeException("unknown encoder version.");
        }
    }
    
    /**
     * Returns the encoder version.
     * @return String containing the actual encoder version.
     */
    public String getEncoderVersion()
    {
        return encoderVersionString;
    }

    
    
    /**
     * Translates an letter/uppercase encoded string into a byte array.
     * Each byte is built from two letters, the first one giving the high nibble.
     * @param text String to translate.
     * @return Translated string in byte array form.
     */
    private byte[] fromUpperCaseLetterEncoding(String text)
    {
        byte[] retBytes = (byte[]) null;
        
        byte[] bytes = new byte[text.length() / 2];
        byte[] letterBytes = text.getBytes();
        
        int i=0;
        int j=0;
        while(i < bytes.length)
        {
            bytes[i] = (byte)(((short)(letterBytes[j++] - FirstUpperCaseLetter << 4)) + letterBytes[j] - FirstUpperCaseLetter);
            i++;
            j++;
        }

        retBytes = bytes;
        return retBytes;
    }
    
    
    /**
     * Retrieves the original text from an encoded text.
     * Decoder version 1.0 uses a background byte block generated from
     * a fixed seed as key mask.
     * The first five bytes of the letter decoded input are skipped.
     * After that the remaining bytes are xored with the bytes at the
     * same indices of the background block.
     * 
     * @param text Input string with length greater than 5
     *              containing the encoded string.
     * @return Decoded string.
     */
    public String decryptV10(String text)
    {
        String retText = null;

        // get background chars
        byte[] actBackgroundText = ApplicationBindingUtil.getBackgroundText(BackgroundSeed,FixedBlockSize-1);

        // convert from letter encoded string to xored text
        byte[] actEncryptedText = fromUpperCaseLetterEncoding(text);

        // cache for decrypted text
        byte[] actTextChars = new byte[actEncryptedText.length - 5];
        
        byte actEncryptedChar;
        byte actBackgroundChar;
        byte actDecryptedChar;
        
        int i = 0;
        int j = 5;
        
        while(i < actTextChars.length)
        {
            // get encrypted char
            actEncryptedChar = actEncryptedText[j];
            // get background char
            actBackgroundChar = actBackgroundText[j];

            // calculate back to original char
            actDecryptedChar = (byte)(actEncryptedChar^actBackgroundChar);

            actTextChars[i] = actDecryptedChar;
            i++;
            j++;
        }
        
        // convert into string
        retText = new String(actTextChars);
        return retText;
    }

    /**
     * An encoded OEM proof class array is read.
     * The order is assured by the well known structure of the input.
     * @param binding Encoded binding without the version code.
     * @return The first four comma separated entries of the decoded binding.
     */
    private String[] readV10(String binding)
    {
        String[] retDecodedBinding = (String[]) null;

        String actDecryptedText = decryptV10(binding);

        // decrypted text field is comma separated
        String[] actRawData = actDecryptedText.split(",");
        
        // fill return array
        String[] actBinding = { actRawData[0],
                                actRawData[1],
                                actRawData[2],
                                actRawData[3],
                                };
        
        retDecodedBinding = actBinding;
        return retDecodedBinding;
    }

    /**
     * Decodes a encoded license file string against the corresponding encoder version String.
     *  First character from the input string is the version code.
     * @param binding Input string containing encoded text.
     * @return Decoded text.
     */
    public Object read(String binding)
    {
        Object retDecodedBinding = null;
        
        char encoderVersionChar = binding.charAt(0);
        if (encoderVersionChar == VersionCharV1_0)
        {
            setEncoderVersion(VersionCharV1_0);
            retDecodedBinding = readV10(binding.substring(1));
        }
        else
        {
            throw new RuntimeException("invalid encoder version code found.");
        }

        return retDecodedBinding;
    }



    /**
     * Only for internal purpose.
     * @param args
     */
    public static void main(String[] args)
    {
    }
}
