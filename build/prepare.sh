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

# Quran assets from the npm packages quran-json (text, surah names, the bundled English translation) and
# quran-meta (page and juz of each ayah, rukus and revelation order), built into target/assets beside src/main/assets: quran.json, juz.json,
# surah_name_translated.json (build/quran_assets.mjs) and translation.db. Offline it takes them from npm's cache.
if [ ! -f $T/assets/translation.db ] || [ build/quran_assets.mjs -nt $T/assets/translation.db ]; then
  rm -rf $T/npm && mkdir -p $T/npm
  npm_unpack() { # NAME@VERSION PATTERN...: the package's files that match, under target/npm/NAME
    local tgz; tgz=$(cd $T/npm && npm pack --prefer-offline --silent "$1" | tail -1)
    mkdir -p "$T/npm/${1%@*}" && tar xzf "$T/npm/$tgz" -C "$T/npm/${1%@*}" --wildcards "${@:2}" && rm "$T/npm/$tgz"
  }
  npm_unpack quran-json@3.1.2 package/dist/quran_en.json 'package/dist/chapters/*/index.json'
  npm_unpack quran-meta@6.0.17 'package/dist/*'
  node build/quran_assets.mjs $T/npm $T/assets
  python3 - $T/npm/translation.tsv $T/assets/translation.db <<'PY'
import sqlite3, sys, os
if os.path.exists(sys.argv[2]): os.remove(sys.argv[2])
db = sqlite3.connect(sys.argv[2])
db.execute("CREATE TABLE verses_content(docid INTEGER PRIMARY KEY, c0sura INTEGER, c1ayah INTEGER, c2text TEXT)")
with open(sys.argv[1], encoding="utf-8") as f:
    db.executemany("INSERT INTO verses_content VALUES (?, ?, ?, ?)", (l.rstrip("\n").split("\t", 3) for l in f if l.strip()))
db.commit()
db.close()
PY
fi
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/

python3 build/public_xml.py
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -A $T/assets \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$packages"

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=$APP_PACKAGE
PROPS

rm -rf $T/app-sources
cp -r src/main/java $T/app-sources
sed -e 's/#.*//' -e '/^\s*$/d' build/excluded-sources.txt | cut -d' ' -f1 | while read -r f; do rm -rf "$T/app-sources/$f"; done
