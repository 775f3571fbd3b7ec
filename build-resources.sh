#!/bin/bash
# Puts the classes of the AARs in target/aar on the class path (target/classes) and compiles the
# app's resources with theirs: R sources for the app and each library, and target/resources.ap_,
# which test_config.properties hands to Robolectric.
set -e
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T"/aar-res "$T"/generated-sources/r
mkdir -p "$T"/classes "$T"/generated-sources/r "$T"/test-classes/com/android/tools
S=() P=
for aar in "$T"/aar/*.aar; do
  d=$T/aar-res/$(basename "$aar" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$T"/classes && jar xf "$j"); fi
  done
  if [ -d "$d"/res ]; then
    # aapt 10 takes ids only as <item type="id" .../>
    find "$d"/res -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
    S+=(-S "$d"/res)
  fi
  if [ -s "$d"/R.txt ]; then P+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"/AndroidManifest.xml); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${S[@]}" \
  -J "$T"/generated-sources/r --extra-packages "${P#:}" -F "$T"/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.obrofen.aoctvremote\n' \
  "$PWD"/src/main/AndroidManifest.xml "$T"/resources.ap_ > "$T"/test-classes/com/android/tools/test_config.properties
