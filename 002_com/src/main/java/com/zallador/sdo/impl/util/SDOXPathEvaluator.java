package com.zallador.sdo.impl.util;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Evaluates the SDO path expressions: steps separated by "/", a leading "/" for the root object,
 * ".." for the container, "@" before a name (ignored), "name[n]" for the n-th value counted from
 * 1, "name.n" counted from 0, and "name[property=value]" for the first value whose property has
 * that value. A step after a many-valued property gives the values found in each of its
 * DataObjects, as a list, or null when there are none.
 */
public class SDOXPathEvaluator {

  /**
   * @return the value at the path, or null when a step finds nothing
   * @throws IllegalArgumentException when a step other than the last finds no DataObject
   */
  public static Object evaluate( String path, DataObject dataObject ) {
    Object current = dataObject;
    if( path.startsWith( "/" ) )
      current = dataObject.getRootObject();
    for( StringTokenizer steps = new StringTokenizer( path, "/" ); steps.hasMoreTokens() && current != null; ) {
      if( current instanceof List ) {
        // a step after a many-valued property is taken in each of its DataObjects
        String step = steps.nextToken();
        List values = new ArrayList();
        for( Iterator i = ((List) current).iterator(); i.hasNext(); ) {
          Object value = evaluateStep( step, (DataObject) i.next() );
          if( value instanceof List ) values.addAll( (List) value ); else if( value != null ) values.add( value );
        }
        current = values.isEmpty() ? null : values;
      } else if( !(current instanceof DataObject) )
        throw new IllegalArgumentException( "SDOXPathEvaluator: " + path + " does not lead through DataObjects" );
      else
        current = evaluateStep( steps.nextToken(), (DataObject) current );
    }
    return current;
  }

  private static Object evaluateStep( String step, DataObject dataObject ) {
    if( step.equals( ".." ) )
      return dataObject.getContainer();
    if( step.startsWith( "@" ) )
      step = step.substring( 1 );
    String name = step;
    String selector = null;
    int bracket = step.indexOf( '[' );
    int dot = step.lastIndexOf( '.' );
    if( bracket > 0 && step.endsWith( "]" ) ) {
      name = step.substring( 0, bracket );
      selector = step.substring( bracket + 1, step.length() - 1 ).trim();
    } else if( dot > 0 && isNumber( step.substring( dot + 1 ) ) ) {
      name = step.substring( 0, dot );
      selector = String.valueOf( Integer.parseInt( step.substring( dot + 1 ) ) + 1 );
    }
    Object value = dataObject.get( name );
    if( selector == null || value == null )
      return value;
    List values = (List) value;
    int equals = selector.indexOf( '=' );
    if( equals < 0 ) {
      int index = Integer.parseInt( selector ) - 1;
      return index >= 0 && index < values.size() ? values.get( index ) : null;
    }
    String property = selector.substring( 0, equals ).trim();
    String wanted = selector.substring( equals + 1 ).trim();
    if( wanted.length() > 1 && (wanted.startsWith( "'" ) || wanted.startsWith( "\"" )) )
      wanted = wanted.substring( 1, wanted.length() - 1 );
    for( Iterator i = values.iterator(); i.hasNext(); ) {
      DataObject candidate = (DataObject) i.next();
      if( wanted.equals( candidate.getString( property ) ) )
        return candidate;
    }
    return null;
  }

  private static boolean isNumber( String text ) {
    if( text.length() == 0 )
      return false;
    for( int i = 0; i < text.length(); i++ ) {
      if( !Character.isDigit( text.charAt( i ) ) )
        return false;
    }
    return true;
  }

} //class SDOXPathEvaluator
