#!/usr/bin/env bash
# Called by Maven in generate-sources: unpacks the classes of the AARs that Maven copied to
# target/aar, compiles the resources with aapt (R.java and target/resources.ap_) and writes the
# config that tells Robolectric where the manifest and resources are.
# $1: the framework-res.apk that aapt links against; $2: the build directory (default target).
set -euo pipefail
cd "$(dirname "$0")"
out=${2:-target}
mkdir -p $out/classes $out/generated-sources/r $out/test-classes/com/android/tools
for aar in $out/aar/*.aar; do
  dir=$out/aar/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$aar" classes.jar 'res/*' -d "$dir" 2>/dev/null || unzip -qo "$aar" classes.jar -d "$dir"
  unzip -qo "$dir/classes.jar" -d $out/classes
done
appcompat=$(ls -d $out/aar/appcompat-v7-*/res)
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat \
  -M src/main/AndroidManifest.xml -S src/main/res -S "$appcompat" -A src/main/assets \
  -I "$1" -J $out/generated-sources/r -F $out/resources.ap_
cat > $out/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath $out)/resources.ap_
android_custom_package=com.jallevio.minigolf
EOF
