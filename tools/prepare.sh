#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: unpacks the AARs (classes into the output folder,
# resources patched for Debian's aapt v1), copies the sources less tools/excludes.txt into
# $BUILD/src, and runs aapt for R, the resource apk and Robolectric's test_config.properties.
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
BUILD=${1:-$ROOT/target}
EXCLUDES=${EXCLUDES:-$ROOT/tools/excludes.txt}   # EXCLUDES=/dev/null builds the whole tree
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "prepare.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }


# 1. AARs
mkdir -p "$BUILD/aars" "$BUILD/classes" "$BUILD/test-classes"
for aar in "$BUILD"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$BUILD/aars/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  # test-only AARs go to the test output folder
  out="$BUILD/classes"
  case "$name" in monitor-*|espresso-idling-resource-*|tracing-*) out="$BUILD/test-classes";; esac
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
  done
  touch "$dir/.done"
done

# 2. Sources: src/main/java and stubs/, less the files that do not compile yet
rm -rf "$BUILD/src"; mkdir -p "$BUILD/src"
cp -r "$ROOT/src/main/java/." "$BUILD/src/"
[ -d "$ROOT/stubs" ] && cp -r "$ROOT/stubs/." "$BUILD/src/"
{ grep -vE '^\s*(#|$)' "$EXCLUDES" || true; } | while read -r f; do
  f=${f#src/main/java/}; rm -rf "$BUILD/src/${f#stubs/}"
done
find "$BUILD/src" -type f ! -name '*.java' ! -name '*.kt' -delete

# 3. aapt: app resources first (the first -S wins), then every AAR's
res_args=(-S "$ROOT/src/main/res")
pkgs=()
for dir in "$BUILD"/aars/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$BUILD/generated-sources/r"; mkdir -p "$BUILD/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$FRAMEWORK" \
  -J "$BUILD/generated-sources/r" -F "$BUILD/resources.ap_" --extra-packages "$extra"

# 4. Robolectric reads these three keys
mkdir -p "$BUILD/test-classes/com/android/tools"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$BUILD/resources.ap_
android_custom_package=ixrerio.app.ixrerio
EOF
