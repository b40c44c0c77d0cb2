/*
 * Verifies that each generated resource class matches its source directory: the manifest names the
 * same package, and every resource field has a string entry or a file.
 */
package net.rentarix;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ResourcesTest {

	@Test
	public void ketabRaheeqMakhtoom() throws Exception {
		check(net.rentarix.ketabRaheeqMakhtoom.R.class);
	}

	@Test
	public void kalelaDemna() throws Exception {
		check(net.rentarix.kotob.kalelaDemna.R.class);
	}

	@Test
	public void kesasAnbya() throws Exception {
		check(net.rentarix.kotob.kesasAnbya.R.class);
	}

	private static void check(Class<?> r) throws Exception {
		String pkg = r.getPackageName();
		// Only the last package segment names the directory, so net.rentarix.kotob.kesasAnbya maps
		// to src/kesasAnbya.
		Path dir = Path.of("src", pkg.substring(pkg.lastIndexOf('.') + 1));
		assertTrue(Files.readString(dir.resolve("AndroidManifest.xml")).contains("package=\"" + pkg + "\""));
		String strings = Files.readString(dir.resolve("res/values/strings.xml"));
		for (Class<?> type : r.getClasses()) {
			String t = type.getSimpleName();
			for (Field f : type.getFields()) {
				String n = f.getName();
				// Fields of string must appear in strings.xml; xml fields need a .xml file, and
				// every other type needs a .png.
				assertTrue(t + "/" + n, t.equals("string") ? strings.contains("name=\"" + n + "\"")
						: Files.exists(dir.resolve("res/" + t + "/" + n + (t.equals("xml") ? ".xml" : ".png"))));
			}
		}
	}
}
