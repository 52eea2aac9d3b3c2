package com.zallador.sdo.impl.util;

import com.zallador.sdo.impl.ChangeRecorder;
import com.zallador.sdo.impl.registry.TypeRegistry;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;

import java.util.StringTokenizer;

/**
 * Helpers shared by the DataObject implementation, the XML helper and the code generator.
 */
public class SDOUtil {

  /**
   * Builds the Java package of a namespace's generated classes: the registry's package prefix,
   * then the host name reversed without "www" and the path, e.g. prefix "sdo.generated" and
   * "http://www.example.com/order" give "sdo.generated.com.example.order", and "urn:a:b" gives
   * "sdo.generated.a.b".
   */
  public static String createPackageName( TypeRegistry registry, String uri ) {
    StringBuffer packageName = new StringBuffer( registry.getPackagePrefix() );
    if( uri == null )
      return packageName.toString();
    String rest = uri;
    int scheme = rest.indexOf( ':' );
    if( scheme > 0 )
      rest = rest.substring( scheme + 1 );
    String host = "";
    if( rest.startsWith( "//" ) ) {
      int slash = rest.indexOf( '/', 2 );
      host = slash < 0 ? rest.substring( 2 ) : rest.substring( 2, slash );
      rest = slash < 0 ? "" : rest.substring( slash );
    }
    String[] hostParts = host.split( "\\." );
    for( int i = hostParts.length - 1; i >= 0; i-- ) {
      if( !hostParts[i].equals( "www" ) )
        appendPart( packageName, hostParts[i] );
    }
    for( StringTokenizer parts = new StringTokenizer( rest, "/:" ); parts.hasMoreTokens(); ) {
      appendPart( packageName, parts.nextToken() );
    }
    return packageName.toString();
  }

  /** Appends ".part" in lower case, with characters not allowed in a Java name as "_". */
  private static void appendPart( StringBuffer packageName, String part ) {
    if( part.length() == 0 )
      return;
    if( packageName.length() > 0 )
      packageName.append( '.' );
    if( !Character.isJavaIdentifierStart( part.charAt( 0 ) ) )
      packageName.append( '_' );
    for( int i = 0; i < part.length(); i++ ) {
      char c = Character.toLowerCase( part.charAt( i ) );
      packageName.append( Character.isJavaIdentifierPart( c ) ? c : '_' );
    }
  }

  /**
   * Creates an instance of the generated class &lt;packageName&gt;.impl.&lt;TypeName&gt;Impl by
   * its no-argument constructor, loaded by the registry's instance loader when it has one.
   * @return null for a dynamic-only registry, or when there is no such class
   */
  public static DataObject createDataObjectFromPackage( TypeRegistry registry, String packageName, String typeName ) {
    if( registry.isDynamicOnly() || typeName == null || typeName.length() == 0 )
      return null;
    String className = packageName + ".impl." + Character.toUpperCase( typeName.charAt( 0 ) ) + typeName.substring( 1 ) + "Impl";
    ClassLoader loader = registry.getInstanceLoader() != null ? registry.getInstanceLoader() : SDOUtil.class.getClassLoader();
    try {
      Class implClass = Class.forName( className, true, loader );
      if( !DataObject.class.isAssignableFrom( implClass ) )
        return null;
      return (DataObject) implClass.getDeclaredConstructor().newInstance();
    } catch( ClassNotFoundException e ) {
      return null;
    } catch( ReflectiveOperationException e ) {
      throw new RuntimeException( "SDOUtil: cannot create " + className, e );
    }
  }

  /**
   * The ChangeSummary of the DataObject's root, or null.
   */
  public static ChangeSummary getChangeSummaryForRootDataObject( DataObject dataObject ) {
    return dataObject.getRootObject().getChangeSummary();
  }

  /**
   * @return null for a null ChangeSummary
   */
  public static ChangeRecorder createChangeRecorderForChangeSummary( ChangeSummary changeSummary ) {
    return changeSummary == null ? null : new ChangeRecorder( changeSummary );
  }

} //class SDOUtil
