/*
 * Holds RSA-PSS signature parameters for the JCA AlgorithmParameters framework and converts them
 * between a PSSParameterSpec and a DER encoding. Either engineInit form fills the five shared
 * fields (digest, mask generation function and its parameters, salt length, trailer field).
 * Encoding, spec retrieval and toString all read those fields afterwards, so an init must come
 * first. The encoder writes a SEQUENCE holding only fields that differ from
 * PSSParameterSpec.DEFAULT, each wrapped in its own context tag; the decoder starts from those
 * same defaults and overrides only the tagged fields it finds. Error messages, and the names used
 * by lookups, come from a static string table filled at class load.
 */
package com.ibm.crypto.plus.provider;

import com.ibm.security.util.DerInputStream;
import com.ibm.security.util.DerOutputStream;
import com.ibm.security.util.DerValue;
import com.ibm.security.util.ObjectIdentifier;
import com.ibm.security.x509.AlgorithmId;

import java.io.IOException;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;

public final class PSSParameters
  extends AlgorithmParametersSpi
{
  /**
   * Digest for the message hash; set by either init and compared by name against the default's
   * digest when encoding.
   */
  protected AlgorithmId digestAlgorithm;
  protected AlgorithmId mgfAlgorithm;
  /**
   * May be null after spec init when the spec carried none; the encoder then writes no MGF
   * parameters and toString falls back to the message digest name. Byte decoding sets it only as a
   * side effect inside decodeMgfAlgorithm.
   */
  protected AlgorithmParameterSpec mgfParameters;
  protected int saltLength;
  protected int trailerField;
  /**
   * Context-specific, constructed tags [0] to [3] (0xA0 to 0xA3) marking the four optional fields;
   * decodeParameters dispatches on them and each field decoder rechecks its own.
   */
  byte digestTag = DerValue.createTag((byte)-128, true, (byte)0);
  byte mgfTag = DerValue.createTag((byte)-128, true, (byte)1);
  byte saltLengthTag = DerValue.createTag((byte)-128, true, (byte)2);
  byte trailerFieldTag = DerValue.createTag((byte)-128, true, (byte)3);
  
  protected void engineInit(AlgorithmParameterSpec paramAlgorithmParameterSpec)
    throws InvalidParameterSpecException
  {
    // Only PSSParameterSpec is accepted; names are turned into AlgorithmId objects here, so a name
    // with no known OID fails at init rather than later at encoding.
    if (!(paramAlgorithmParameterSpec instanceof PSSParameterSpec)) {
      throw new InvalidParameterSpecException(strings[10]);
    }
    try
    {
      this.digestAlgorithm = AlgorithmId.get(((PSSParameterSpec)paramAlgorithmParameterSpec).getDigestAlgorithm());
      
      this.mgfAlgorithm = AlgorithmId.get(((PSSParameterSpec)paramAlgorithmParameterSpec).getMGFAlgorithm());
    }
    catch (NoSuchAlgorithmException localNoSuchAlgorithmException)
    {
      throw new InvalidParameterSpecException(localNoSuchAlgorithmException.toString());
    }
    this.mgfParameters = ((PSSParameterSpec)paramAlgorithmParameterSpec).getMGFParameters();
    
    // Salt length and trailer field are copied as given; any range check is left to
    // PSSParameterSpec itself.
    this.saltLength = ((PSSParameterSpec)paramAlgorithmParameterSpec).getSaltLength();
    
    this.trailerField = ((PSSParameterSpec)paramAlgorithmParameterSpec).getTrailerField();
  }
  
  protected void engineInit(byte[] paramArrayOfByte)
    throws IOException
  {
    decodeParameters(paramArrayOfByte);
  }
  
  /**
   * The format name is ignored; only the DER form is understood.
   */
  protected void engineInit(byte[] paramArrayOfByte, String paramString)
    throws IOException
  {
    engineInit(paramArrayOfByte);
  }
  
  /**
   * Produces [0] { SEQUENCE { OID, NULL } }: the AlgorithmIdentifier with NULL parameters is built
   * first, then its whole encoding becomes the contents of the context tag, so the tag is
   * explicit. Only the argument's OID is used.
   */
  protected DerValue encodeDigestAlgorithm(AlgorithmId paramAlgorithmId)
    throws IOException
  {
    try
    {
      DerOutputStream localDerOutputStream1 = new DerOutputStream();
      
      localDerOutputStream1.putOID(paramAlgorithmId.getOID());
      localDerOutputStream1.putNull();
      
      DerValue localDerValue = new DerValue((byte)48, localDerOutputStream1.toByteArray());
      
      localDerOutputStream1.close();
      
      DerOutputStream localDerOutputStream2 = new DerOutputStream();
      
      localDerOutputStream2.putDerValue(localDerValue);
      
      DerValue localDerValue1 = new DerValue(this.digestTag, localDerOutputStream2.toByteArray());
      
      localDerOutputStream2.close();
      
      return localDerValue1;
    }
    catch (IOException localIOException)
    {
      throw new IOException(strings[7] + localIOException);
    }
  }
  
  /**
   * Expects the explicit [0] wrapper, unwraps one level and reads only the leading OID; whatever
   * follows it, such as a NULL, is not read, and the inner tag is not checked.
   */
  private AlgorithmId decodeDigestAlgorithm(DerValue paramDerValue)
    throws IOException
  {
    try
    {
      if (paramDerValue.getTag() == this.digestTag) {
        paramDerValue = paramDerValue.getData().getDerValue();
      } else {
        throw new IOException(strings[27]);
      }
      DerInputStream localDerInputStream = paramDerValue.getData();
      
      ObjectIdentifier localObjectIdentifier = localDerInputStream.getOID();
      
      return new AlgorithmId(localObjectIdentifier);
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
      
      // Every failure, including the tag mismatch thrown above, is re-raised as an IOException
      // with a table prefix.
      throw new IOException(strings[28] + localIOException);
    }
  }
  
  protected DerValue encodeSaltLength(int paramInt)
    throws IOException
  {
    try
    {
      DerOutputStream localDerOutputStream1 = new DerOutputStream();
      
      // encodes the field, not the argument
      localDerOutputStream1.putInteger(this.saltLength);
      
      // Yields [2] { INTEGER }; for example a salt length of 32 becomes A2 03 02 01 20.
      DerValue localDerValue = new DerValue(this.saltLengthTag, localDerOutputStream1.toByteArray());
      
      localDerOutputStream1.close();
      
      return localDerValue;
    }
    catch (IOException localIOException)
    {
      throw new IOException(strings[11] + localIOException);
    }
  }
  
  private int decodeSaltLength(DerValue paramDerValue)
    throws IOException
  {
    try
    {
      if (paramDerValue.getTag() != this.saltLengthTag) {
        throw new IOException(strings[23]);
      }
      // intValue truncates an INTEGER wider than 32 bits rather than failing.
      return paramDerValue.getData().getInteger().intValue();
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
      
      throw new IOException(strings[24] + localIOException);
    }
  }
  
  protected DerValue encodeTrailerField(int paramInt)
    throws IOException
  {
    try
    {
      DerOutputStream localDerOutputStream1 = new DerOutputStream();
      
      localDerOutputStream1.putInteger(paramInt);
      
      // Same shape as the salt field but under [3]; a trailer field of 2 becomes A3 03 02 01 02.
      DerValue localDerValue = new DerValue(this.trailerFieldTag, localDerOutputStream1.toByteArray());
      
      localDerOutputStream1.close();
      
      return localDerValue;
    }
    catch (IOException localIOException)
    {
      throw new IOException(strings[12] + localIOException);
    }
  }
  
  private int decodeTrailerField(DerValue paramDerValue)
    throws IOException
  {
    try
    {
      if (paramDerValue.getTag() != this.trailerFieldTag) {
        throw new IOException(strings[8]);
      }
      return paramDerValue.getData().getInteger().intValue();
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
      
      throw new IOException(strings[9] + localIOException);
    }
  }
  
  /**
   * Produces [1] { SEQUENCE { OID, params } }; the parameter part comes from the mgfParameters
   * field rather than the second argument and is omitted when that field is null.
   */
  protected DerValue encodeMgfAlgorithm(AlgorithmId paramAlgorithmId, AlgorithmParameterSpec paramAlgorithmParameterSpec)
    throws IOException
  {
    try
    {
      DerOutputStream localDerOutputStream1 = new DerOutputStream();
      
      localDerOutputStream1.putOID(paramAlgorithmId.getOID());
      if (this.mgfParameters != null) {
        localDerOutputStream1.putDerValue(encodeMgfParameters(this.mgfParameters));
      }
      localDerOutputStream1.close();
      
      DerValue localDerValue = new DerValue((byte)48, localDerOutputStream1.toByteArray());
      
      DerOutputStream localDerOutputStream2 = new DerOutputStream();
      localDerOutputStream2.putDerValue(localDerValue);
      
      DerValue localDerValue1 = new DerValue(this.mgfTag, localDerOutputStream2.toByteArray());
      
      localDerOutputStream2.close();
      
      return localDerValue1;
    }
    catch (IOException localIOException)
    {
      throw new IOException(strings[13] + localIOException);
    }
  }
  
  /**
   * Writes the MGF1 hash as its own AlgorithmIdentifier SEQUENCE { OID, NULL }. The cast expects
   * an MGF1ParameterSpec; any other spec type raises ClassCastException, which neither catch
   * handles.
   */
  protected DerValue encodeMgfParameters(AlgorithmParameterSpec paramAlgorithmParameterSpec)
    throws IOException
  {
    try
    {
      DerOutputStream localDerOutputStream1 = new DerOutputStream();
      
      localDerOutputStream1.putOID(AlgorithmId.get(((MGF1ParameterSpec)paramAlgorithmParameterSpec).getDigestAlgorithm()).getOID());
      
      localDerOutputStream1.putNull();
      
      DerValue localDerValue = new DerValue((byte)48, localDerOutputStream1.toByteArray());
      
      localDerOutputStream1.close();
      
      return localDerValue;
    }
    catch (IOException localIOException)
    {
      throw new IOException(strings[0] + localIOException);
    }
    catch (NoSuchAlgorithmException localNoSuchAlgorithmException)
    {
      throw new IOException(strings[1] + localNoSuchAlgorithmException);
    }
  }
  
  private PSSParameterSpec decodeParameters(byte[] paramArrayOfByte)
    throws IOException
  {
    try
    {
      DerInputStream localDerInputStream = new DerInputStream(paramArrayOfByte);
      
      DerValue[] arrayOfDerValue = localDerInputStream.getSequence(0);
      // A null sequence returns before any field is touched, leaving the earlier state in place.
      if (arrayOfDerValue == null) {
        return null;
      }
      try
      {
        // All five fields are reset to PSSParameterSpec.DEFAULT first, because the encoder omits
        // every field equal to its default; an empty SEQUENCE (30 00) therefore decodes to the
        // default spec.
        this.digestAlgorithm = AlgorithmId.get(PSSParameterSpec.DEFAULT.getDigestAlgorithm());
      }
      catch (NoSuchAlgorithmException localNoSuchAlgorithmException1)
      {
        throw new IOException(strings[19]);
      }
      try
      {
        this.mgfAlgorithm = AlgorithmId.get(PSSParameterSpec.DEFAULT.getMGFAlgorithm());
      }
      catch (NoSuchAlgorithmException localNoSuchAlgorithmException2)
      {
        throw new IOException(strings[20]);
      }
      this.mgfParameters = PSSParameterSpec.DEFAULT.getMGFParameters();
      
      this.saltLength = PSSParameterSpec.DEFAULT.getSaltLength();
      
      this.trailerField = PSSParameterSpec.DEFAULT.getTrailerField();
      // Fields may arrive in any order; a repeated tag overwrites the earlier value, and any other
      // tag aborts with the offending tag byte in the message.
      for (int i = 0; i < arrayOfDerValue.length; i++)
      {
        byte b = arrayOfDerValue[i].getTag();
        if (b == this.digestTag) {
          this.digestAlgorithm = decodeDigestAlgorithm(arrayOfDerValue[i]);
        } else if (b == this.mgfTag) {
          // Also replaces mgfParameters when the MGF field carries parameters; if it carries none,
          // the default MGF parameters set above remain.
          this.mgfAlgorithm = decodeMgfAlgorithm(arrayOfDerValue[i]);
        } else if (b == this.saltLengthTag) {
          this.saltLength = decodeSaltLength(arrayOfDerValue[i]);
        } else if (b == this.trailerFieldTag) {
          this.trailerField = decodeTrailerField(arrayOfDerValue[i]);
        } else {
          throw new IOException(strings[21] + b);
        }
      }
      // engineInit discards this return value; the fields are what later calls read.
      return new PSSParameterSpec(this.digestAlgorithm.getName(), this.mgfAlgorithm.getName(), this.mgfParameters, this.saltLength, this.trailerField);
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
      
      throw new IOException(strings[22] + localIOException);
    }
  }
  
  /**
   * Writes fields in tag order, skipping each one equal to its default, so defaults plus a salt
   * length of 32 encode as 30 05 A2 03 02 01 20.
   */
  protected byte[] engineGetEncoded()
    throws IOException
  {
    DerOutputStream localDerOutputStream = new DerOutputStream();
    Object localObject1;
    try
    {
      // The default digest name goes through AlgorithmId so both sides of the comparison use the
      // same naming; if that lookup fails, the null makes equalsIgnoreCase false and the digest is
      // written.
      localObject1 = AlgorithmId.get(PSSParameterSpec.DEFAULT.getDigestAlgorithm()).getName();
    }
    catch (NoSuchAlgorithmException localNoSuchAlgorithmException)
    {
      localObject1 = null;
    }
    String str = this.digestAlgorithm.getName();
    if (!str.equalsIgnoreCase((String)localObject1)) {
      localDerOutputStream.putDerValue(encodeDigestAlgorithm(this.digestAlgorithm));
    }
    str = this.mgfAlgorithm.getName();
    // A non-default MGF name is always written. For the default MGF, parameters are written only
    // when their digest, normalized through AlgorithmId, differs from the default MGF digest; a
    // null mgfParameters writes nothing, which the decoder reads back as the default.
    if (!str.equalsIgnoreCase(PSSParameterSpec.DEFAULT.getMGFAlgorithm())) {
      localDerOutputStream.putDerValue(encodeMgfAlgorithm(this.mgfAlgorithm, this.mgfParameters));
    } else if (this.mgfParameters != null)
    {
      String str1 = ((MGF1ParameterSpec)this.mgfParameters).getDigestAlgorithm();
      
      String str2 = ((MGF1ParameterSpec)PSSParameterSpec.DEFAULT.getMGFParameters()).getDigestAlgorithm();
      try
      {
        str1 = AlgorithmId.get(str1).getName();
        
        str2 = AlgorithmId.get(str2).getName();
      }
      catch (NoSuchAlgorithmException localNoSuchAlgorithmException1)
      {
        // The stream is closed here because this path leaves the method before the close at the
        // end.
        localDerOutputStream.close();
        
        throw new IOException(strings[30]);
      }
      if ((str1 != null) && (!str1.equalsIgnoreCase(str2))) {
        localDerOutputStream.putDerValue(encodeMgfAlgorithm(this.mgfAlgorithm, this.mgfParameters));
      }
    }
    if (this.saltLength != PSSParameterSpec.DEFAULT.getSaltLength()) {
      localDerOutputStream.putDerValue(encodeSaltLength(this.saltLength));
    }
    if (this.trailerField != PSSParameterSpec.DEFAULT.getTrailerField()) {
      localDerOutputStream.putDerValue(encodeTrailerField(this.trailerField));
    }
    // Wrapping even an empty body still yields a valid SEQUENCE.
    localObject1 = new DerValue((byte)48, localDerOutputStream.toByteArray());
    
    byte[] arrayOfByte = ((DerValue)localObject1).toByteArray();
    
    localDerOutputStream.close();
    
    return arrayOfByte;
  }
  
  /**
   * The caller has already matched the [1] tag, so only the inner SEQUENCE tag (48) is checked
   * here. Any bytes after the OID are decoded as MGF parameters and stored straight into
   * mgfParameters rather than returned.
   */
  private AlgorithmId decodeMgfAlgorithm(DerValue paramDerValue)
    throws IOException
  {
    try
    {
      paramDerValue = paramDerValue.getData().getDerValue();
      if (paramDerValue.getTag() != 48) {
        throw new IOException(strings[6]);
      }
      DerInputStream localDerInputStream = paramDerValue.getData();
      
      ObjectIdentifier localObjectIdentifier = localDerInputStream.getOID();
      
      AlgorithmId localAlgorithmId = new AlgorithmId(localObjectIdentifier);
      if (localDerInputStream.available() > 0) {
        this.mgfParameters = decodeMgfParameters(localDerInputStream.getDerValue());
      }
      return localAlgorithmId;
    }
    catch (IOException localIOException)
    {
      throw new IOException(strings[5] + localIOException);
    }
  }
  
  /**
   * Reads the hash AlgorithmIdentifier inside the MGF field and keeps only its OID, rebuilt into
   * an MGF1ParameterSpec under the name AlgorithmId gives it; trailing NULL parameters are
   * ignored.
   */
  private AlgorithmParameterSpec decodeMgfParameters(DerValue paramDerValue)
    throws IOException
  {
    try
    {
      if (paramDerValue.getTag() != 48) {
        throw new IOException(strings[25]);
      }
      DerInputStream localDerInputStream = paramDerValue.getData();
      
      ObjectIdentifier localObjectIdentifier = localDerInputStream.getOID();
      
      String str = new AlgorithmId(localObjectIdentifier).getName();
      
      return new MGF1ParameterSpec(str);
    }
    catch (IOException localIOException)
    {
      throw new IOException(strings[26] + localIOException);
    }
  }
  
  protected byte[] engineGetEncoded(String paramString)
    throws IOException
  {
    return engineGetEncoded();
  }
  
  /**
   * The requested class must be the class named in the string table or a subtype of it, since
   * isAssignableFrom is called on the named class. A fresh PSSParameterSpec is built from the
   * fields on each call.
   */
  protected AlgorithmParameterSpec engineGetParameterSpec(Class paramClass)
    throws InvalidParameterSpecException
  {
    try
    {
      if (!Class.forName(strings[4]).isAssignableFrom(paramClass)) {
        throw new InvalidParameterSpecException(strings[2]);
      }
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new InvalidParameterSpecException(strings[3] + localClassNotFoundException.getMessage());
    }
    return new PSSParameterSpec(this.digestAlgorithm.getName(), this.mgfAlgorithm.getName(), this.mgfParameters, this.saltLength, this.trailerField);
  }
  
  protected String engineToString()
  {
    // With no MGF parameters, the message digest name stands in as the MGF hash shown.
    String str = this.mgfParameters == null ? this.digestAlgorithm.getName() : ((MGF1ParameterSpec)this.mgfParameters).getDigestAlgorithm();
    
    return strings[18] + this.digestAlgorithm + strings[16] + this.mgfAlgorithm + strings[15] + str + strings[17] + Integer.toString(this.saltLength) + strings[14] + Integer.toString(this.trailerField) + "\n";
  }
  
  /**
   * Each byte is split into its high and low four-bit halves, each used as an index into the table
   * string; byte 0xAB gives j = 171, so the characters at indices 10 and 11 are appended. The
   * table string therefore needs at least 16 characters.
   */
  String toHex(byte[] paramArrayOfByte)
  {
    String str = strings[29];
    
    StringBuffer localStringBuffer = new StringBuffer();
    for (int i = 0; i < paramArrayOfByte.length; i++)
    {
      int j = paramArrayOfByte[i] & 0xFF;
      
      localStringBuffer.append(str.charAt(j >> 4));
      localStringBuffer.append(str.charAt(j & 0xF));
    }
    return localStringBuffer.toString();
  }
  
  /**
   * Looks up an AlgorithmParameters object by algorithm and provider names from the table and
   * initializes it with the spec; any lookup or init failure is rethrown as
   * InvalidParameterSpecException.
   */
  protected static AlgorithmParameters toAlgorithmParameters(PSSParameterSpec paramPSSParameterSpec)
    throws InvalidKeyException, InvalidParameterSpecException
  {
    try
    {
      AlgorithmParameters localAlgorithmParameters = AlgorithmParameters.getInstance(strings[31], strings[32]);
      
      localAlgorithmParameters.init(paramPSSParameterSpec);
      
      return localAlgorithmParameters;
    }
    catch (GeneralSecurityException localGeneralSecurityException)
    {
      throw new InvalidParameterSpecException(strings[33] + localGeneralSecurityException);
    }
  }
  
  // XORs each character with a repeating five-value key
  private static String decode(String paramString)
  {
    char[] arrayOfChar = paramString.toCharArray();
    for (int i = 0; i < arrayOfChar.length; i++)
    {
      int j;
      switch (i % 5)
      {
      case 0: 
        j = 43;
        break;
      case 1: 
        j = 108;
        break;
      case 2: 
        j = 17;
        break;
      case 3: 
        j = 114;
        break;
      default: 
        j = 17;
      }
      // XOR with the same key is its own inverse, so applying this method twice returns the input.
      arrayOfChar[i] = ((char)(arrayOfChar[i] ^ j));
    }
    return new String(arrayOfChar).intern();
  }
  
  private static final String[] strings = new String[34];
  
  /**
   * Runs at class load, before any method can read the table, and fills all 34 entries; decode
   * interns each result.
   */
  static
  {
    for (int i = 0; i < strings.length; i++) {
      strings[i] = decode("");
    }
  }
}
