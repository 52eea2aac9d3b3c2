package com.zallador.sdo.codegen;

import com.zallador.sdo.impl.registry.TypeRegistry;
import com.zallador.sdo.impl.util.SDOUtil;

import java.io.File;
import java.io.Writer;
import java.util.logging.Logger;

public class GeneratorUtil {

    /**
     * Removes the package directory for the uri and any ancestors below codeDir it would leave
     * empty; does nothing if the directory does not exist.
     */
    public static void clearDirectoryForType(TypeRegistry typeRegistry, String uri, String codeDir, Logger logger) {
        
        // convert the uri to a package name and build its directory under the code dir
        String packageName = SDOUtil.createPackageName(typeRegistry, uri);
        // Paths use the platform's separator, e.g. codeDir "gen" and package "a.b" give "gen/a/b".
        String dirToBeRemoved = codeDir + File.separator
                + packageName.replace('.', File.separatorChar);

        File f = new File(dirToBeRemoved);

        // Now verify if this file (directory) exists:
        if (!f.exists()) {
            return;
        }

        // keep going to the parent till the parent contains more than one files/directories or is codeDir
        while (true) {
            File parent = f.getParentFile();
            if (parent.equals(new File(codeDir)) || parent.listFiles().length != 1) {
                break;
            }
            f = parent;
        }

        JavaGenerator.log(logger, "Clearing Directory :" + f.getPath());
        clearDirectory(f, logger);
    }
    
    public static void clearDirectory(File dir, Logger logger) {
        if (dir.isDirectory() == false) {
            // it is not a directory, probably a file; just delete it.
            dir.delete();
        }

        File chds[] = dir.listFiles();
        if (chds == null || chds.length == 0) {
            // empty directory; nothing to do here.
            return;
        }

        // delete all children; this loop will also process directories recursively.
        for (int i = 0; i < chds.length; i++) {
            File child = chds[i];
            if (child.isFile()) {
                JavaGenerator.log(logger, "Deleting file :" + child.getPath());
                child.delete();
            } else {
                JavaGenerator.log(logger, "Clearing Directory :" + child.getPath());
                // Children are cleared first because File.delete removes only empty directories.
                clearDirectory(new File(dir, child.getName()), logger);
                JavaGenerator.log(logger, "Deleting Directory :" + child.getPath());
                child.delete();
            }
        }

        // now delete this directory itself if it is empty.
        if (dir.listFiles().length == 0) {
            JavaGenerator.log(logger, "Deleting Directory :" + dir.getPath());
            dir.delete();
        }
    }

    /**
     * Compares lengths only, encoding with the platform default charset; equal sizes count as the
     * same even if the content differs.
     */
    public static boolean isBytesSizeSame(Writer source, File file) {
        long size = file.length();
        long size2 = source.toString().getBytes().length;
        if (size2 == size) {
            return true;
        } else {
            return false;
        }
    }
}
