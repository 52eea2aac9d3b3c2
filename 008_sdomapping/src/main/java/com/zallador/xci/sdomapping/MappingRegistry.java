package com.zallador.xci.sdomapping;

import java.io.InputStream;
import java.util.HashMap;

/**
 * The project registries of this JVM, kept by project name until unloaded.
 */
public class MappingRegistry {

	private static MappingRegistry registryInstance = new MappingRegistry();

	private HashMap projectRegistries = new HashMap();

	public static MappingRegistry getRegistryInstance() {
		return registryInstance;
	}

	public ProjectRegistry getProjectRegistry(String projectName) {
		return (ProjectRegistry) projectRegistries.get(projectName);
	}

	/** A new project registry holding the mapping read from the file. */
	public ProjectRegistry load(String projectName, String mappingFile, String operation)
			throws XCITransformException {
		ProjectRegistry projectRegistry = new ProjectRegistry(projectName);
		projectRegistry.extractMappingInfo(mappingFile, operation);
		projectRegistries.put(projectName, projectRegistry);
		return projectRegistry;
	}

	/** A new project registry holding the mapping read from the stream, kept under mappingFile. */
	public ProjectRegistry load(String projectName, String mappingFile, InputStream mapping, String operation)
			throws XCITransformException {
		ProjectRegistry projectRegistry = new ProjectRegistry(projectName);
		projectRegistry.extractMappingInfo(mappingFile, mapping, operation);
		projectRegistries.put(projectName, projectRegistry);
		return projectRegistry;
	}

	/** A new project registry holding both WSDLs, their SDO types and the mapping. */
	public ProjectRegistry load(String projectName, String srcWsdl, String destWsdl, String mappingFile,
			String operation) throws XCITransformException {
		ProjectRegistry projectRegistry = new ProjectRegistry(projectName);
		projectRegistry.exploreWsdl(srcWsdl);
		if (!projectRegistry.isWsdlExplored(destWsdl))
			projectRegistry.exploreWsdl(destWsdl);
		projectRegistry.extractMappingInfo(mappingFile, operation);
		projectRegistries.put(projectName, projectRegistry);
		return projectRegistry;
	}

	public void unload(String projectName) {
		projectRegistries.remove(projectName);
	}

	public void unload() {
		projectRegistries.clear();
	}
}
