package commonj.sdo.impl;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;

/**
* The ExternalizableDelegator class is used to emulate Java Serialization
 * behaviour for types that aren't really Serializable.  It can be used as an
 * intermediate stage in writing or reading objects to an ObjectOutputStream 
 * or an ObjectInputStream.   An ExternalizableDelegator can be instantiated
 * by the caller or automatically when being read from an ObjectInputStream.
 * A DataObject can be wrapped inside an ExternalizableDelegator for 
 * ObjectOutputStream or ObjectInputStream writing and reading of a DataObject
 * or DataObject graph. 
 */
public class ExternalizableDelegator implements java.io.Externalizable
{
  /**
   * Changing this makes previously written streams unreadable by this class.
   */
  static final long serialVersionUID = 1L;

  /**
   * The Resolvable is a delegation of the Externalizable and additionally
   * provides the <code>readResolve</code> method.
   */
  public interface Resolvable extends java.io.Externalizable
  {
     /**
      * @return the resolve instance of the Externalizable
      * @throws ObjectStreamException
      */
     public Object readResolve() throws ObjectStreamException;
  }

  /**
   * Only the delegate's own externalized form reaches the stream; this field is never written as
   * such.
   */
  transient Resolvable delegate;

  /**
   * Construct the Externalizable
   */
  public ExternalizableDelegator()
  {
    // Deserialization calls this no-arg constructor before readExternal, so the delegate must
    // already exist here.
    delegate = HelperProvider.createResolvable();
  }

  /**
   * Construct the Externalizable.
   * @param object the object will be associated with the Externalizable 
   */
  public ExternalizableDelegator(Object object)
  {
    delegate = HelperProvider.createResolvable(object);
  }

  /**
   * Default writeExternal implementation delegated to local instance of 
   * Resolvable
   */
  public void writeExternal(ObjectOutput output) 
    throws IOException { 
    delegate.writeExternal(output);
  }

  /**
   * Default readExternal implementation delegated to local instance of 
   * Resolvable.
   */
  public void readExternal(ObjectInput input) 
    throws IOException, ClassNotFoundException {
    delegate.readExternal(input);
  }

  /**
   * The replacement DataObject 
   *
   * @return the replacement object
   * @throws ObjectStreamException
   */
  public Object readResolve() throws ObjectStreamException { 
    // Serialization calls this after readExternal, so the stream returns the delegate's result
    // rather than this wrapper.
    return delegate.readResolve();
  }
}
