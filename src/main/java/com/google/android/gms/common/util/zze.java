/*
 * Builds small read-only sets and maps from fixed argument lists. Each builder fills a backing
 * collection from newSet or newMap and then wraps it unmodifiable. Those helpers return a compact
 * ArraySet or ArrayMap for 256 entries or fewer, and a HashSet or HashMap above that. zzb chooses
 * a path by argument count and hands exactly three items to the three-argument zza.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class zze {

	/**
	 * Duplicates collapse, so zzb("a", "a") yields a one-element set. Zero and one items return
	 * the library's empty and singleton sets without building a backing collection.
	 */
	public static <T> Set<T> zzb(T... items) {
		Set<T> result;
		switch (items.length) {
			case 0:
				return Collections.emptySet();
			case 1:
				return Collections.singleton(items[0]);
			case 2:
				result = newSet(2, false);
				result.add(items[0]);
				result.add(items[1]);
				return Collections.unmodifiableSet(result);
			case 3:
				return zza(items[0], items[1], items[2]);
			case 4:
				result = newSet(4, false);
				result.add(items[0]);
				result.add(items[1]);
				result.add(items[2]);
				result.add(items[3]);
				return Collections.unmodifiableSet(result);
			default:
				// With 300 items the capacity exceeds 256, so the items go into a HashSet with
				// load factor 1.0 instead of an ArraySet.
				result = newSet(items.length, false);
				Collections.addAll(result, items);
				return Collections.unmodifiableSet(result);
		}
	}

	// Small collections use the compact set; larger ones fall back to a HashSet.
	private static <T> Set<T> newSet(int capacity, boolean flag) {
		if (capacity <= 256) {
			return new ArraySet<>(capacity);
		} else {
			return new HashSet<>(capacity, 1.0F);
		}
	}

	/**
	 * Each put overwrites any earlier value for an equal key. Repeated keys therefore leave fewer
	 * than six entries, with the last value winning.
	 */
	public static <K, V> Map<K, V> zza(K key1, V value1, K key2, V value2, K key3, V value3, K key4, V value4,
										 K key5, V value5,
										 K key6, V value6) {
		Map<K, V> map = newMap(6, false);
		map.put(key1, value1);
		map.put(key2, value2);
		map.put(key3, value3);
		map.put(key4, value4);
		map.put(key5, value5);
		map.put(key6, value6);
		return Collections.unmodifiableMap(map);
	}

	public static <K, V> Map<K, V> zza(K key1, V value1, K key2, V value2, K key3, V value3) {
		Map<K, V> map = newMap(3, false);
		map.put(key1, value1);
		map.put(key2, value2);
		map.put(key3, value3);
		return Collections.unmodifiableMap(map);
	}

	// Small collections use the compact map; larger ones fall back to a HashMap.
	private static <K, V> Map<K, V> newMap(int capacity, boolean flag) {
		// Same 256 threshold as newSet. The flag argument is never read here either.
		if (capacity <= 256) {
			return new ArrayMap<>(capacity);
		} else {
			return new HashMap<>(capacity, 1.0F);
		}
	}

	public static <T> Set<T> zza(T first, T second, T third) {
		Set<T> set = newSet(3, false);
		set.add(first);
		set.add(second);
		set.add(third);
		return Collections.unmodifiableSet(set);
	}
}
