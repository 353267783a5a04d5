/*
 * Loads configuration once, when the class is first initialised: it builds a SmallRye config,
 * registers it, and fills each public static field with its configuration root. root works out a
 * key prefix from the type's @ConfigRoot, group creates an instance and fills its fields from the
 * config, and value turns one string into a field's declared type, calling back into group for
 * nested groups and into itself for Optional and List elements. The fields are set only once, so
 * property changes made later are not seen.
 */
package io.quarkus.runtime.generated;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.mongodb.runtime.MongodbConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

/**
 * The configuration roots the start-up steps read, each filled from the Quarkus configuration
 * (application.properties, system properties, environment) by its {@code @ConfigItem} names and defaults.
 */
public class Config {

    public static VertxConfiguration VertxConfiguration;
    /**
     * Like every field here, it is filled by its type; its name plays no part.
     */
    public static HttpConfiguration HttpConfiguration_2;
    public static LiveReloadConfig LiveReloadConfig;
    public static ShutdownConfig ShutdownConfig;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static OidcConfig OidcConfig;
    public static TlsConfig TlsConfig;
    public static MongodbConfig MongodbConfig;
    public static JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static LogConfig LogConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;

    static {
        // HttpHostConfigSource is added next to the sources that the builder sets up, with the
        // lowest int value passed to its constructor.
        SmallRyeConfig config = ConfigUtils.configBuilder(true).withSources(new HttpHostConfigSource(Integer.MIN_VALUE))
                .build();
        QuarkusConfigFactory.setConfig(config);
        try {
            // getFields returns only public fields, and all twelve here are public static, so
            // set(null, ...) writes them without an instance. Each field's type must carry
            // @ConfigRoot, or root dereferences a null annotation.
            for (Field field : Config.class.getFields()) {
                field.set(null, root(config, field.getType()));
            }
        } catch (IllegalAccessException e) {
            // Only IllegalAccessException is caught here; IllegalStateException from group and
            // unchecked exceptions from value pass straight through, and any of them aborts the
            // class's initialisation.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Example: a root type ThreadPoolConfig whose annotation keeps the default name loses its
     * trailing Config, is hyphenated to thread-pool, and yields the prefix quarkus.thread-pool; an
     * explicit name is used unchanged.
     */
    private static Object root(SmallRyeConfig config, Class<?> type) {
        String name = type.getAnnotation(ConfigRoot.class).name();
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            // The regex removes only a trailing Config or Configuration, so VertxConfiguration
            // becomes Vertx before hyphenation.
            name = StringUtil.hyphenate(type.getSimpleName().replaceAll("Config(uration)?$", ""));
        }
        return group(config, type, "quarkus." + name);
    }

    private static Object group(SmallRyeConfig config, Class<?> type, String prefix) {
        try {
            Object group = type.getDeclaredConstructor().newInstance();
            List<Field> fields = new ArrayList<>();
            // Walks up to Object without including it, so inherited fields are filled too; the
            // subclass's own fields come first.
            for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                fields.addAll(List.of(c.getDeclaredFields()));
            }
            for (Field field : fields) {
                // A static field belongs to the class rather than this instance, and a synthetic
                // one has no source declaration, so both are left alone.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                // Without an annotation, or with the default name, the key is the prefix plus the
                // hyphenated field name; for example eventLoopsPoolSize under quarkus.vertx gives
                // quarkus.vertx.event-loops-pool-size. PARENT reuses the prefix itself, and any
                // other name is appended as given.
                String name = item == null || item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
                        ? prefix + "." + StringUtil.hyphenate(field.getName())
                        : item.name().equals(ConfigItem.PARENT) ? prefix : prefix + "." + item.name();
                // A configured value wins; otherwise the annotation's default is used, and with no
                // annotation or no default the value is null, which value later maps to empty,
                // zero, false or null by type.
                String value = config.getOptionalValue(name, String.class)
                        .orElse(item == null || item.defaultValue().equals(ConfigItem.NO_DEFAULT) ? null : item.defaultValue());
                // Lets non-public fields be written; set on a field that is not accessible would
                // throw IllegalAccessException.
                field.setAccessible(true);
                field.set(group, value(config, field.getGenericType(), name, value));
            }
            return group;
        } catch (ReflectiveOperationException e) {
            // Wraps reflection failures, such as a missing no-argument constructor, and names the
            // prefix that was being filled.
            throw new IllegalStateException("Cannot fill configuration " + prefix, e);
        }
    }

    /**
     * Converts the raw string for the key name into the given type. The checks run in order, so
     * groups and container types are handled before the null check, and a missing value still
     * yields an empty group, map, Optional or list.
     */
    private static Object value(SmallRyeConfig config, Type type, String name, String value) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        // Only the first type argument is kept, which is the element type for Optional and List.
        Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
        if (raw.isAnnotationPresent(ConfigGroup.class)) {
            // A nested group ignores value and uses the current key as its prefix, so a group
            // field named ssl under quarkus.foo reads keys that begin with quarkus.foo.ssl.
            return group(config, raw, name);
        } else if (raw == Map.class) {
            // Maps always come back empty; no keys under name are read into them.
            return new HashMap<>();
        } else if (raw == Optional.class) {
            // The element goes through this same method, so an Optional<Integer> with the value 5
            // becomes Optional.of(5).
            return value == null ? Optional.empty() : Optional.of(value(config, element, name, value));
        } else if (raw == OptionalInt.class) {
            // Spaces around the number are trimmed before parsing; text that is not a number
            // throws NumberFormatException, which group does not catch.
            return value == null ? OptionalInt.empty() : OptionalInt.of(Integer.parseInt(value.trim()));
        } else if (raw == List.class) {
            List<Object> values = new ArrayList<>();
            if (value != null) {
                // Example: "a,,b" splits into a, an empty part and b, and the empty part is
                // skipped, giving two elements. Parts are not trimmed, so "a, b" passes " b" on as
                // it stands.
                for (String part : value.split(",")) {
                    if (!part.isEmpty()) {
                        values.add(value(config, element, name, part));
                    }
                }
            }
            return values;
        } else if (value == null) {
            // A missing value gives false for boolean, a boxed Integer 0 for other primitives, and
            // null for reference types.
            return raw == boolean.class ? Boolean.FALSE : raw.isPrimitive() ? 0 : null;
        } else if (raw.isEnum()) {
            // Enum fields go through HyphenateEnumConverter instead of config.convert.
            return new HyphenateEnumConverter(raw).convert(value);
        }
        // wrap maps a primitive to its wrapper, such as int to Integer, so the conversion uses the
        // boxed class, while reference types pass through unchanged; "8080" for an int field thus
        // converts as Integer.
        return config.convert(value, MethodType.methodType(raw).wrap().returnType());
    }
}
