// Stand-in for Minecraft 1.21.1's Language: en_us, read from assets/<namespace>/lang/en_us.json of every
// namespace on the class path.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Language {
	private static Language instance;
	private final Map<String, String> storage = new HashMap<>();

	private Language() {
		try {
			for (URL assets : Collections.list(Language.class.getClassLoader().getResources("assets"))) {
				// Only directories on the class path are read; lang files inside jars are skipped,
				// unlike Minecraft, which loads them from mod jars too.
				if (!"file".equals(assets.getProtocol()))
					continue;
				try (Stream<Path> namespaces = Files.list(Path.of(assets.toURI()))) {
					for (Path lang : namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList()) {
						try (Reader reader = new InputStreamReader(Files.newInputStream(lang), StandardCharsets.UTF_8)) {
							storage.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {
							}.getType()));
						}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot read the lang files", e);
		}
	}

	public static synchronized Language getInstance() {
		if (instance == null)
			instance = new Language();
		return instance;
	}

	public String getOrDefault(String key) {
		return storage.getOrDefault(key, key);
	}
}
