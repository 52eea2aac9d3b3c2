package com.zallador.cis.editor;

import com.zallador.cis.server.Params;
import com.zallador.cis.server.util.ValidValueLine;

import java.io.File;
import java.util.Arrays;

/**
 * The projects of the installation: each directory below the configuration directory's
 * "projects" directory is one project, its name the project id.
 */
public class ProjectManager
{
	/**
	 * @return one line per project, its id the project id, sorted by id
	 */
	public static ValidValueLine[] findValidProjects()
	{
		File[] dirs=new File(Params.getConfigDirectoryWS()+"projects").listFiles(File::isDirectory);
		if (dirs==null)
		{
			return new ValidValueLine[0];
		}
		return Arrays.stream(dirs).map(File::getName).sorted().map(ValidValueLine::new).toArray(ValidValueLine[]::new);
	}
}
