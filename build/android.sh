#!/usr/bin/env bash
# Android side of the build, run by Maven in generate-sources (pom.xml, exec-maven-plugin).
# Maven resolves AARs but puts none on a class path: their classes are unpacked into
# target/classes here. Debian's aapt then compiles the manifest and res/ with the AARs' res
# into R.java (constant ids) and a resource package, and Robolectric is told where they are.
set -euo pipefail
T=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
X=$T/aar
GEN=$T/generated-sources/r
CLS=$T/classes
mkdir -p "$X" "$GEN" "$CLS/com/android/tools"
res=()
pkgs=(bokecc.livesdk com.lxj.xpopup androidx.media)
for a in "$T"/aars/*.aar; do
  d=$X/$(basename "$a" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    # aapt v1 rejects <id name="x"/> in values files
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$CLS"
  done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$GEN" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$CLS/com/android/tools/test_config.properties" <<END
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.mivebex.yixue
END
