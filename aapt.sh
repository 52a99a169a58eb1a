#!/bin/sh
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# copied the AARs to target/aars/<scope>/<artifactId>.aar.
#  1. unpacks each AAR to target/aar/<artifactId>/ and its classes.jar (+ libs/*.jar)
#     into target/classes (test-scope AARs: into target/test-classes);
#  2. runs Debian's aapt (v1) over src/main/res + every AAR's res/, writing R.java for the
#     app and for every AAR package to target/generated-sources/r, and target/resources.ap_;
#  3. writes the Robolectric build-system properties onto the test classpath.
set -eu
cd "$(dirname "$0")"
command -v aapt >/dev/null && command -v unzip >/dev/null || {
  echo "aapt.sh: needs Debian packages: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res="" pkgs=""
for f in "$T"/aars/*/*.aar; do
  [ -f "$f" ] || continue
  d="$T/aar/$(basename "$f" .aar)" out="$T/classes"
  case "$f" in "$T"/aars/test/*) out="$T/test-classes" ;; esac
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  [ "$out" = "$T/classes" ] || continue
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
done

# aapt v1 does not know AAPT2's <id name=".."/> shorthand (activity, savedstate, lifecycle-*)
# nor android:lStar (API 31, androidx.core's ColorStateListItem styleable).
find "$T/aar" -path '*/res/values*' -name '*.xml' -exec sed -i \
  -e 's/<id name=/<item type="id" name=/' -e '/<attr name="android:lStar"\/>/d' {} +

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" --extra-packages "${pkgs#:}" \
  -F "$T/resources.ap_"

# ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar on API 31+:
# give it that field, aliased to the index of the library's own app:lStar attribute.
grep -rl 'ColorStateListItem_lStar = ' "$T/generated-sources/r" | xargs -r sed -i \
  's/^\( *public static final int ColorStateListItem\)_lStar\( = [0-9]*;\)$/&\n\1_android_lStar\2/'

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=io.manyue.app.release
EOF
