/*
 * Checks path strings for traversal markers and copies files, choosing between java.nio.file on
 * Android API 26 and later and java.io.File on older releases. Both methods are static, keep no
 * state, and the order of calls does not matter.
 */
package app.files

import android.os.Build

import java.io.File
import java.net.URLDecoder
import java.nio.file.CopyOption
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption

import kotlin.io.NoSuchFileException
import kotlin.text.Regex

object FileUtils {
	@JvmStatic
	fun isSafePath(path: String?): Boolean {
		if (path == null || path == "") return true;
		// Each % not followed by two hex digits becomes %25, because URLDecoder.decode throws on
		// such escapes. For example, 50%off becomes 50%25off, which decodes back to 50%off.
		var temp = if (path.contains("%")) {
			val regex = Regex("%(?![0-9a-fA-F]{2})");
			regex.replace(path, "%25");
		} else path;
		temp = URLDecoder.decode(temp, "utf-8");
		// The checks run on the decoded text, so %2e%2e is caught as "..", and %2500 decodes to
		// %00 and is rejected.
		if (temp.contains("..") ||
			temp.contains("./") ||
			temp.contains(".\\.\\") ||
			temp.contains("%00")) return false;
		return true;
	}
	
	@JvmStatic
	fun copyFile(source: String, target: String) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Files.copy(
				Paths.get(source),
				Paths.get(target),
				*arrayOf<CopyOption>(StandardCopyOption.REPLACE_EXISTING)
			);
		} else {
			// On older APIs, a copy onto the same path string returns early and a missing source
			// throws. copyTo with overwrite set to true matches REPLACE_EXISTING.
			val sf = File(source);
			val tf = File(target);
			if (source == target) return;
			if (!sf.exists()) throw NoSuchFileException(
				file = sf,
				reason = "The source file doesn't exist."
			);
			sf.copyTo(tf, true);
		}
	}
}
