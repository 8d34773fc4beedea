#!/usr/bin/env bash
# Unpacks the Android libraries (.aar), merges their classes and resources, and runs aapt2 (Debian's aapt package) to make R
# and the resource table that Robolectric reads.
set -euo pipefail
top=$(pwd)
t=$top/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/unpacked"
res_dirs=() packages=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/unpacked/$name
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$t/classes"
  [ -n "$(find "$dir/res" -type f 2>/dev/null | head -1)" ] && res_dirs=("$dir/res" "${res_dirs[@]}")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in "$t"/test-aar/*.aar; do
  [ -f "$t/aar/$(basename "$aar")" ] && continue
  dir=$t/unpacked/test-$(basename "$aar" .aar)
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$t/test-classes"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
# aapt2, as aapt puts attr first (0x7f01) while public.xml fixes attr at 0x7f04. With overlays the
# last one given wins: the libraries in reverse order, then the app (aapt's left-to-right precedence).
rm -rf "$t/flat"; mkdir -p "$t/flat"
overlays=() i=0
for res in "${res_dirs[@]}" src/main/res; do
  i=$((i+1)); aapt2 compile --dir "$res" -o "$t/flat/$i.zip"; overlays+=(-R "$t/flat/$i.zip")
done
# aapt2 2.19 does not know <queries>; it links against a copy without it (Robolectric reads the original).
sed '/<queries>/,/<\/queries>/d' src/main/AndroidManifest.xml > "$t/link-manifest.xml"
aapt2 link --auto-add-overlay --manifest "$t/link-manifest.xml" "${overlays[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --java "$t/generated-sources/r" --extra-packages "$extra" -o "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.garnolia.video.player
PROPS
