/*
 * Supplies the SDO helper objects by subclassing HelperProvider. Each instance builds one copy,
 * data factory, data, equality, type, XML and XSD helper when it is constructed, and the
 * no-argument accessors return those same objects on every call. The overloads taking a
 * TypeRegistry construct a new helper bound to that registry on each call, and this class keeps no
 * reference to it. Both resolvable methods throw UnsupportedOperationException.
 */
package commonj.sdo.impl;

import com.zallador.sdo.impl.CopyHelperImpl;
import com.zallador.sdo.impl.DataFactoryImpl;
import com.zallador.sdo.impl.DataHelperImpl;
import com.zallador.sdo.impl.EqualityHelperImpl;
import com.zallador.sdo.impl.TypeHelperImpl;
import com.zallador.sdo.impl.XMLHelperImpl;
import com.zallador.sdo.impl.XSDHelperImpl;
import com.zallador.sdo.impl.registry.TypeRegistry;

import commonj.sdo.helper.CopyHelper;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.DataHelper;
import commonj.sdo.helper.EqualityHelper;
import commonj.sdo.helper.TypeHelper;
import commonj.sdo.helper.XMLHelper;
import commonj.sdo.helper.XSDHelper;

public class HelperProviderImpl extends HelperProvider
{
  /**
   * Created once per provider instance, so every caller of dataFactory() on this provider shares
   * it.
   */
  private DataFactory dataFactory = new DataFactoryImpl();

  private XSDHelper xsdHelper = new XSDHelperImpl();

  private TypeHelper typeHelper = new TypeHelperImpl();

  private XMLHelper xmlHelper = new XMLHelperImpl();

  private CopyHelper copyHelper = new CopyHelperImpl();

  private EqualityHelper equalityHelper = new EqualityHelperImpl();
  
  private DataHelper dataHelper = new DataHelperImpl();
  
  public HelperProviderImpl() {
  	
  }
  public CopyHelper copyHelper() {
    return copyHelper;
  }

  /**
   * Returns a fresh instance on each call; the registry goes only to the helper's constructor.
   */
  public static CopyHelper copyHelper(TypeRegistry typeRegistry) {
    return new CopyHelperImpl(typeRegistry);
  }

  public DataFactory dataFactory() {
    return dataFactory;
  }

  public static DataFactory dataFactory(TypeRegistry typeRegistry) {
    return new DataFactoryImpl(typeRegistry);
  }

  public DataHelper dataHelper()
  {
    return dataHelper;
  }
  
  public EqualityHelper equalityHelper() {
    return equalityHelper;
  }

  /**
   * Unlike the other registry overloads, this one needs a provider instance, but it still builds a
   * new helper on each call.
   */
  public EqualityHelper equalityHelper(TypeRegistry typeRegistry) {
    return new EqualityHelperImpl(typeRegistry);
  }

  public TypeHelper typeHelper() {
    return typeHelper;
  }

  public static TypeHelper typeHelper(TypeRegistry typeRegistry) {
    return new TypeHelperImpl(typeRegistry);
  }

  public XMLHelper xmlHelper() {
    return xmlHelper;
  }

  public static XMLHelper xmlHelper(TypeRegistry typeRegistry) {
    return new XMLHelperImpl(typeRegistry);
  }

  public XSDHelper xsdHelper() {
    return xsdHelper;
  }

  public static XSDHelper xsdHelper(TypeRegistry typeRegistry) {
    return new XSDHelperImpl(typeRegistry);
  }
  
  public ExternalizableDelegator.Resolvable resolvable() {
    throw new UnsupportedOperationException();
  }
  
  /**
   * The object argument is ignored, and the call fails just as the no-argument form does.
   */
  public ExternalizableDelegator.Resolvable resolvable(Object object) {
    throw new UnsupportedOperationException();
  }
}
