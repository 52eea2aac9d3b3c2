package com.zallador.sdo.impl.util;

import java.io.File;
import java.net.URI;

import org.exolab.castor.net.URIException;
import org.exolab.castor.net.URILocation;
import org.exolab.castor.net.URIResolver;
import org.exolab.castor.net.util.URIResolverImpl;

/**
 * Resolves the schema locations of imports and includes relative to the including document or,
 * for a schema read from a stream with no location, relative to a base given at construction.
 */
public class CustomURIResolver implements URIResolver {

  /** base URI for documents without one, or null */
  private String baseURI = null;

  /**
   * @param baseDir a directory or a schema file (its directory is taken), as a path or a file: URI,
   * or another URL; may be null
   */
  public CustomURIResolver( String baseDir ) {
    if( baseDir == null )
      return;
    File base = new File( baseDir.startsWith( "file:/" ) ? URI.create( baseDir ).getPath() : baseDir );
    if( base.isDirectory() )
      baseURI = base.toURI().toString();
    else if( base.isFile() )
      baseURI = base.getAbsoluteFile().getParentFile().toURI().toString();
    else
      baseURI = baseDir;
  }

  public URILocation resolve( String href, String documentBase ) throws URIException {
    return new URIResolverImpl().resolve( href, documentBase != null ? documentBase : baseURI );
  }

  public URILocation resolveURN( String urn ) throws URIException {
    return new URIResolverImpl().resolveURN( urn );
  }

} //class CustomURIResolver
