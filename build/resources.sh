#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar (and target/aar-test), puts their classes
# on the class path (target/classes, target/test-classes), and packages the app's resources with
# Debian's aapt (v1): the resource package that Robolectric reads, and R for the app's packages
# and for every library that reads its own R.
# Run by Maven (generate-sources); arguments: the project folder, the target folder.
set -euo pipefail
base=${1:-.}; target=${2:-$base/target}
fwres=/usr/share/android-framework-res/framework-res.apk
cd "$base"
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/tmp"

unpack() { # $1: folder of .aar files, $2: class output folder
  [ -d "$1" ] || return 0
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$target/aars/$name"
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      # ARouter refers to the old support library (ActivityCompat, Fragment): jetified as an
      # Android build does.
      if [[ $name == arouter-api-* ]]; then
        java -cp "$target/jetifier/*" "$base/build/Jetify.java" "$dir/classes.jar" "$dir/classes-androidx.jar"
        mv "$dir/classes-androidx.jar" "$dir/classes.jar"
      fi
      touch "$dir/.done"
    fi
    if [ -f "$dir/classes.jar" ] && [ ! -f "$2/.aar-$name" ]; then
      unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*'
      touch "$2/.aar-$name"
    fi
  done
}
unpack "$target/aar" "$target/classes"
# Test-scope AARs (those Robolectric brings) that the main build does not have.
if [ -d "$target/aar-test" ]; then
  for aar in "$target/aar-test"/*.aar; do
    [ -e "$aar" ] || continue
    [ -e "$target/aar/$(basename "$aar")" ] && rm -f "$aar"
  done
  unpack "$target/aar-test" "$target/test-classes"
fi

# aapt v1 can't read format="..." on android: attributes (constraintlayout 2.0.4): a copy without it.
res_args=(-S src/main/res)
packages=(com.galrabex.play.common com.cmcm.cmgame com.ixlaren.bmhad com.elririo.sdk)
for aar in "$target/aar"/*.aar; do
  name=$(basename "$aar" .aar); dir="$target/aars/$name"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  if grep -rqsE 'format="[^"]*" name="android:' "$dir/res/values"; then
    sed -i -E 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' "$dir/res/values/"*.xml
  fi
  res_args+=(-S "$dir/res")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | grep -vx com.galrabex.play | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" ${assets[@]+"${assets[@]}"} \
  -I "$fwres" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"
