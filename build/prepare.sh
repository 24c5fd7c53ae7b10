#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpacks the AARs that maven-dependency-plugin copied
# to target/aar, puts their classes beside the app's, links all resources with Debian's aapt into the
# resource APK that Robolectric loads and into the R classes, and copies the sources that compile
# (src/main/java less build/excluded-sources.txt) to target/app-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.pj.adhantimes.qibladirection.qiblacompass
# packages whose code imports an R of its own (shared/map/resource-tables.md §5)
APP_R_PACKAGES=app.ads:resources:res:elifba:tasbeeh:core:rating:bh:app:ui.splash:callscreen:org.greenrobot.prayertimes:org.greenrobot.elifba:org.greenrobot.rate:org.greenrobot.islamiccallscreen:app.resources

mkdir -p $T/classes $T/unpacked $T/generated-sources/r
packages=$APP_R_PACKAGES
res_dirs=()
for aar in $T/aar/*.aar; do
  dir=$T/unpacked/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    # aapt 1 knows <item type="id"> but not the newer <id> tag
    [ -d "$dir/res/values" ] && sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$dir"/res/values/*.xml
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
  fi
  [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done

python3 build/public_xml.py
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$packages"

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PACKAGE
PROPS

rm -rf $T/app-sources
cp -r src/main/java $T/app-sources
sed -e 's/#.*//' -e '/^\s*$/d' build/excluded-sources.txt | cut -d' ' -f1 | while read -r f; do rm -rf "$T/app-sources/$f"; done
