/*
 * Represents a local file or directory that serves as a CacheProvider. filePath is always set,
 * while path is only set when a Path is available. Each method picks the Path branch on API 26 and
 * later and the File branch otherwise, and child entries are resolved relative to this location.
 */
package app.files

import android.os.Build

import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.attribute.FileAttribute

class LocalFile : CacheProvider {
	/**
	 * The File constructor only sets this on API 26 and later, while the Path constructor always
	 * sets it. Calls that use !! on it run only on those APIs.
	 */
	@JvmField
	var path: Path? = null;
    lateinit var filePath: String;
	
	/**
	 * With the default File(""), filePath is the empty string.
	 */
	constructor(file: File = File("")) {
		filePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			path = file.toPath();
			path.toString();
		} else file.path;
	}
	
	constructor(path: Path) {
		this.path = path;
		filePath = path.toString();
	}
	
	override fun isReady(): Boolean {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			return Files.exists(path);
		return File(filePath).exists();
	}
	
	override fun createDirectories(): LocalFile {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			Files.createDirectories(path, *arrayOf<FileAttribute<*>>());
		else File(filePath).mkdirs();
		return this;
	}
	
	override fun getName(): String {
		return filePath;
	}
	
	override fun getCacheDir(): File {
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) path!!.toFile()
		else File(filePath);
	}
	
	/**
	 * For example, a filePath of /data/x with the name a.txt gives a LocalFile at /data/x/a.txt on
	 * either branch.
	 */
	override fun getCacheByName(name: String): LocalFile {
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			LocalFile(path!!.resolve(name))
			else LocalFile(File(filePath, name));
	}
	
	/**
	 * This is a fixed relative location under this directory; it is not checked or created here.
	 */
	override fun getCache(): LocalFile {
		return getCacheByName("framework/service/service.html");
	}
	
	override fun toString(): String {
        return filePath;
    }
}
